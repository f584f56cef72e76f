/*
 * Singleton client for the business-side server API. Each request method fills query parameters
 * with the current user's id and token, then sends a GET through XHttpUtil using a DSXHttpHandler
 * bound to one response type and an inner listener. Each listener treats header rc 0 as success.
 * On success it may replace a cached list field, then reports through notifyEvent with a paired
 * success or failure code, such as 40000/40001 for the bar list. The getters return those cached
 * fields, which are null until a listener first sets them, so they only reflect responses already
 * handled.
 */
package com.brilafen.ontomanage.logic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.RequestParams;
import com.brilafen.ontomanage.AppApplication;
import com.brilafen.ontomanage.URLConstant;
import com.brilafen.ontomanage.bean.BarBean;
import com.brilafen.ontomanage.bean.BeerCardBean;
import com.brilafen.ontomanage.bean.BeerShareBean;
import com.brilafen.ontomanage.bean.ItemBean;
import com.brilafen.ontomanage.bean.MenuBean;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.bean.PageBean;
import com.brilafen.ontomanage.bean.SeatBean;
import com.brilafen.ontomanage.network.DSXHttpHandler;
import com.brilafen.ontomanage.network.OnHttpResponseListener;
import com.brilafen.ontomanage.pojo.BarListPojo;
import com.brilafen.ontomanage.pojo.BeerSharePojo;
import com.brilafen.ontomanage.pojo.MenuListPojo;
import com.brilafen.ontomanage.pojo.OrderListPojo;
import com.brilafen.ontomanage.pojo.OrderPojo;
import com.brilafen.ontomanage.pojo.ResponsePojo;
import com.brilafen.ontomanage.pojo.SeatPojo;
import com.brilafen.ontomanage.util.TextUtil;
import com.brilafen.ontomanage.util.XHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BusinessLogic extends DSBaseLogic  {
	/**
	 * Returns the result of the last successful search, or null before one.
	 */
	public List<BarBean> getSearchList() {
		return searchList;
	}
	/**
	 * Default city code; init() replaces it with the stored preference and falls back to this same
	 * value.
	 */
	String cityCode = "755";
	/**
	 * Empty means no location filter: loadBarList then sends neither a province code nor a city
	 * code.
	 */
	String provinceCode = "";
	/**
	 * Replaced as a whole by OnBarListListener on each rc 0 reply; getBarDetail searches it.
	 */
	List<BarBean> barList;
	public List<BarBean> getBarList() {
		return barList;
	}

	/**
	 * Local set of favourite bars, changed only by OnSetFavorListener after a successful
	 * setFavorBar; isFavorBar reads it.
	 */
	List<BarBean> favorBarList;
	List<BarBean> searchList;
	
	List<ItemBean> favorItemList;
	List<MenuBean> menuList;
	
	/**
	 * Seat lists keyed by string; key "0" is the only key written (by OnSeatListListener) and the
	 * only key read (by getSeatList).
	 */
	HashMap<String, List<SeatBean>> seatMap;
	
	DbUtils dbUtil;
	
	/**
	 * Set by OnOrderListListener, which both loadOrderList and loadBeerCardList use.
	 */
	List<OrderBean> orderList;
	List<BeerShareBean> beerShareList;
	List<BeerCardBean> beerCardList;

	/**
	 * Eager singleton, built when the class is first used; its constructor passes
	 * AppApplication.getInstance() to DbUtils.create.
	 */
	private static BusinessLogic businessLogic = new BusinessLogic();

	/**
	 * Public, so new BusinessLogic() creates a separate instance with its own empty caches; code
	 * that needs the shared state must use getInstance().
	 */
	public BusinessLogic() {
		seatMap = new HashMap<String, List<SeatBean>>();
		dbUtil = DbUtils.create(AppApplication.getInstance(), "bsiDatabase");
	}
	
	public static BusinessLogic getInstance() {
		return businessLogic;
	}
	
	/**
	 * Asks the server to set a seat on or off line by sending status "1" or "0". The reply arrives
	 * as event 40025, or as 40026 with the server message.
	 */
	public void setSeatOnline(String seatId, boolean online) {
		RequestParams params = new RequestParams();
		// getUserData() is dereferenced without a check, so user data must be loaded before any
		// request method here is called.
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("seatId", seatId);
		if (online) {
			params.addQueryStringParameter("status", "1");
		} else {
			params.addQueryStringParameter("status", "0");
		}
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		OnSeatOnlineListener listener = new OnSeatOnlineListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_SET_SEATONLINE, params, httpHandler);
	}

	/**
	 * A null response gives 40026 with an empty message; a non-zero rc gives 40026 with the
	 * header's rm text.
	 */
	class OnSeatOnlineListener extends OnHttpResponseListener {		
		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					notifyEvent(40025, "", null);
				} else {
					notifyEvent(40026, pojo.getHeader().getRm(), null);					
				}		
			} else {
				notifyEvent(40026, "", null);					
			}
			
		}				
	}
	
	/**
	 * Same request shape as setSeatOnline, but for an item, with result events 40023 and 40024.
	 */
	public void setItemOnline(String itemId, boolean online) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("itemId", itemId);
		if (online) {
			params.addQueryStringParameter("status", "1");
		} else {
			params.addQueryStringParameter("status", "0");
		}
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		OnItemOnlineListener listener = new OnItemOnlineListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_SET_ITEMONLINE, params, httpHandler);
	}

	class OnItemOnlineListener extends OnHttpResponseListener {		
		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					notifyEvent(40023, "", null);
				} else {
					notifyEvent(40024, pojo.getHeader().getRm(), null);					
				}		
			} else {
				notifyEvent(40024, "", null);					
			}
			
		}				
	}
	/**
	 * Linear search of the local favourite list. Returns false for an id TextUtil treats as empty,
	 * and before any favourite change has created the list.
	 */
	public boolean isFavorBar(String barId) {
		if (!TextUtil.isEmpty(barId) && favorBarList != null) {
			for (BarBean bean : favorBarList) {
				if (bean.getBarId().equals(barId)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * The status is always sent as "3", whatever the order's current state. The result is 40021,
	 * or 40022 with the server message when a reply exists.
	 */
	public void modifyOrderStatus(String orderId) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("orderId", orderId);
		params.addQueryStringParameter("status", "3");
				
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		OnModifyOrderListener listener = new OnModifyOrderListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_MODIFY_ORDERSTATUS, params, httpHandler);
	}
	
	class OnModifyOrderListener extends OnHttpResponseListener {
		
		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				notifyEvent(40021, "", null);
			} else if (pojo != null) {
				notifyEvent(40022, pojo.getHeader().getRm(), null);					
			} else {
				notifyEvent(40022, "", null);					
			}
		}
	}
	
	/**
	 * flag true sends type "0" and flag false sends type "1"; the result is 40017 or 40018.
	 */
	public void  setFavorBar(String barId, boolean flag) {
		String type = "0";
		if (!flag) {
			type = "1";
		}
		
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("barId", barId);
		params.addQueryStringParameter("type", type);
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		// The listener keeps barId and flag, so the local favourite list changes only after the
		// server accepts the change.
		OnSetFavorListener listener = new OnSetFavorListener(barId, flag);
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_SETFAVOR, params, httpHandler);
	}
	
	class OnSetFavorListener extends OnHttpResponseListener {
		String barId;
		boolean flag;

		OnSetFavorListener(String barId, boolean flag) {
			this.barId = barId;
			this.flag = flag;
		}

		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			// On failure the local list is left unchanged, and 40018 carries no server message.
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				// The bar leaves favorBarList, and comes back into it when it is now a favourite.
				if (favorBarList == null) {
					favorBarList = new ArrayList<BarBean>();
				}
				// Iterator.remove avoids the ConcurrentModificationException that removing inside
				// a for-each would throw; every entry with this id is removed, so duplicates are
				// cleared too.
				for (Iterator<BarBean> it = favorBarList.iterator(); it.hasNext();) {
					if (it.next().getBarId().equals(barId)) {
						it.remove();
					}
				}
				if (flag) {
					// The new bean has only its id set, which is all isFavorBar compares.
					BarBean bean = new BarBean();
					bean.setBarId(barId);
					favorBarList.add(bean);
				}
				notifyEvent(40017, "", null);
			} else {
				notifyEvent(40018, "", null);					
			}			
		}				
	}
	
	//搜索
	public void  loadSearchList(String keyword) {
		// Sends the keyword search; the results replace searchList and raise 40015, while failures
		// raise 40016.
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("keyword", keyword);
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(BarListPojo.class);
		OnSearchListener listener = new OnSearchListener();
		
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_SEARCHBAR, params, httpHandler);
	}
	

	class OnSearchListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			BarListPojo pojo = (BarListPojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					PageBean<BarBean> pageBean = pojo.getBody();
					// A success without a body stores an empty list; with a body, its data list is
					// stored as returned.
					if (pageBean != null) {
						searchList = pageBean.getDataList();					
					} else {
						searchList = new ArrayList<BarBean>();
					}
					
					notifyEvent(40015, pojo.getHeader().getRm(), null);
				} else {
					notifyEvent(40016, pojo.getHeader().getRm(), null);					
				}	
			} else {
				notifyEvent(40016, "", null);					
			}			
		}		
	}
	
	/**
	 * Unlike modifyOrderStatus, the caller chooses the status; for example, 2 is sent as "2". Both
	 * 40027 and 40028 carry the server message when a reply exists.
	 */
	public void setDateStatus(String orderId, int status) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("orderId", orderId);
		params.addQueryStringParameter("status", String.valueOf(status));
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		OnDateStatusListener listener = new OnDateStatusListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_MODIFY_DATESTATUS, params, httpHandler);
	
	}
	
	class OnDateStatusListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					notifyEvent(40027, pojo.getHeader().getRm(), null);
				} else {
					notifyEvent(40028, pojo.getHeader().getRm(), null);					
				}	
			} else {
				notifyEvent(40028, "", null);					
			}			
		}	
		
		/**
		 * Logs the code and error message, then passes the error on to the base handling.
		 */
		@Override
		public void onError(int code, Throwable err, String content) {
			Log.e("err", code + " err:" + err.getMessage());
			super.onError(code, err, content);
		}
	}
	
	public List<OrderBean> getOrderList() {
		return orderList;
	}
	
	/**
	 * Requests share-beer entries with status fixed at "0"; the results replace beerShareList and
	 * raise 40013, while failures raise 40014.
	 */
	public void loadBeerShareList() {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		
		params.addQueryStringParameter("status", "0");
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(BeerSharePojo.class);
		OnBeerShareListListener listener = new OnBeerShareListListener();
		
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_GET_SHAREBEER_LIST, params, httpHandler);
	}
	
	class OnBeerShareListListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			BeerSharePojo pojo = (BeerSharePojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					PageBean<BeerShareBean> pageBean = pojo.getBody();
					if (pageBean != null) {
						beerShareList = pageBean.getDataList();					
					} else {
						beerShareList = new ArrayList<BeerShareBean>();
					}					
					notifyEvent(40013, pojo.getHeader().getRm(), null);
				} else {
					notifyEvent(40014, pojo.getHeader().getRm(), null);					
				}						
			} else {
				notifyEvent(40014, "", null);					
			}			
		}	
	}
	
	public List<BeerShareBean> getBeerShareList(){
		return beerShareList;
	}
	
	/**
	 * Sends the same request to the same order-list URL with the same listener as loadOrderList,
	 * so its reply lands in orderList and raises 40011 or 40012.
	 */
	public void loadBeerCardList() {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		
		params.addQueryStringParameter("status", "0");
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(OrderListPojo.class);
		OnOrderListListener listener = new OnOrderListListener();
		
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_GET_ORDER_LIST, params, httpHandler);
	}
	
	public void loadOrderList() {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		
		params.addQueryStringParameter("status", "0");
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(OrderListPojo.class);
		OnOrderListListener listener = new OnOrderListListener();
		
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_GET_ORDER_LIST, params, httpHandler);
	}
	
	/**
	 * Success 40011 needs rc 0 and a non-empty list. A non-zero rc with a header gives 40012 with
	 * the server message. A null response, a missing body or an empty list falls through to 40012
	 * with an empty message. The success Intent carries no extras.
	 */
	class OnOrderListListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			OrderListPojo pojo = (OrderListPojo) response;
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				Intent intent = new Intent();
				if (pojo.getBody() != null) {
					// Assigned before the size check, so an empty reply still replaces the cached
					// orders even though 40012 is sent.
					orderList = pojo.getBody().getDataList();
					if (orderList != null && orderList.size() > 0) {
						notifyEvent(40011, "", intent);
						return;
					}
					
				} 
				
			} else if (pojo != null && pojo.getHeader() != null){
				notifyEvent(40012, pojo.getHeader().getRm(), null);
				return;
			}
				notifyEvent(40012, "", null);
						
		}
	}
	
	/**
	 * Loads the seat list into seatMap under key "0"; the result is 40007 or 40008.
	 */
	public void loadSeatList() {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(SeatPojo.class);
		OnSeatListListener listener = new OnSeatListListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_GET_SEAT_LIST, params, httpHandler);
	}
	
	class OnSeatListListener extends OnHttpResponseListener {
		
		@Override
		public void onSuccess(Object response) {
			SeatPojo pojo = (SeatPojo) response;
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					// Without a body, the earlier list under "0" is kept and 40007 is still sent.
					if (pojo.getBody() != null) {
						seatMap.put("0", pojo.getBody().getDataList());					
					} 
					notifyEvent(40007, "", null);
				} else {
					notifyEvent(40008, pojo.getHeader().getRm(), null);					
				}	
			} else {
				notifyEvent(40008, "", null);					
			}			
		}				
	}
	
	public List<SeatBean> getSeatList() {
		return seatMap.get("0");
	}
	
	/**
	 * seatNumber is sent as tableId, and count and time go out as decimal text; for example, time
	 * 1500 becomes "1500". String.valueOf turns a null contact into "null". The result is 40009 or
	 * 40010.
	 */
	public void commitSeat(String barId, String seatNumber, int count, long time, String contact) {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("barId", barId);
		params.addQueryStringParameter("tableId", seatNumber);
		params.addQueryStringParameter("count", String.valueOf(count));
		params.addQueryStringParameter("time", String.valueOf(time));
		params.addQueryStringParameter("contact", String.valueOf(contact));
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		OnSeatCommitListener listener = new OnSeatCommitListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_COMMIT_SEAT, params, httpHandler);
	}
	class OnSeatCommitListener extends OnHttpResponseListener {
		
		@Override
		public void onSuccess(Object response) {
			ResponsePojo pojo = (ResponsePojo) response;
			// The null check comes first, so a null response reaches the else branch, which sends
			// an empty message.
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				notifyEvent(40009, "", null);
			} else {
				notifyEvent(40010, pojo != null ? pojo.getHeader().getRm() : "", null);					
			}			
		}				
	}
	
	/**
	 * itemList is sent unchanged under dataList, and totalFee as decimal text.
	 */
	public void commitOrder(String barId, String itemList, int totalFee, String seatNumber, String recommendAccount) {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("barId", barId);
		params.addQueryStringParameter("seatNum", seatNumber);
		params.addQueryStringParameter("totalFee", String.valueOf(totalFee));
		
		params.addQueryStringParameter("dataList", itemList);
		
		params.addQueryStringParameter("recommendAccount", recommendAccount);
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(OrderPojo.class);
		OnOrderCommitListener listener = new OnOrderCommitListener();
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_COMMIT_ORDER, params, httpHandler);
	}
	
	class OnOrderCommitListener extends OnHttpResponseListener {
		
		@Override
		public void onSuccess(Object response) {
			OrderPojo pojo = (OrderPojo) response;
			// On success the returned body, when present, goes into the Intent under "payBean"
			// with event 40005; failure raises 40006.
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				Intent intent = new Intent();
				if (pojo.getBody() != null) {
					intent.putExtra("payBean", pojo.getBody());
				} 
				notifyEvent(40005, "", intent);
			} else {
				notifyEvent(40006, pojo != null ? pojo.getHeader().getRm() : "", null);					
			}			
		}				
	}

	/**
	 * Reads the saved codes, defaulting to "" for the province and "755" for the city, and starts
	 * a bar list load with them.
	 */
	public void init() {
		SharedPreferences sp = AppApplication.getInstance().getSharedPreferences("ontobar", Context.MODE_PRIVATE);		
		cityCode = sp.getString("cityCode", "755");
		provinceCode = sp.getString("provinceCode", "");
		this.loadBarList(provinceCode, cityCode);
		
	}
	
	/**
	 * Only stores the codes; they take effect at the next init(). For example, 755 is saved as
	 * "755". commit() writes synchronously, and its result is ignored.
	 */
	public void saveDefaultCity(int provinceCode, int cityCode){
		SharedPreferences sp = AppApplication.getInstance().getSharedPreferences("ontobar", Context.MODE_PRIVATE);
		SharedPreferences.Editor edt = sp.edit();
		// Stored as strings, as init() reads them.
		edt.putString("provinceCode", String.valueOf(provinceCode));
		edt.putString("cityCode", String.valueOf(cityCode));
		edt.commit();
	}
	
	public List<MenuBean> getBarMenu() {
		return menuList;
	}
	
	/**
	 * Replaces menuList on rc 0 and raises 40002; failure raises 40003 with no server message.
	 */
	public void loadBarMenu() {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());		
		DSXHttpHandler httpHandler = new DSXHttpHandler(MenuListPojo.class);
		OnMenuListListener listener = new OnMenuListListener();		
		httpHandler.setOnHttpResponseListener(listener);
		XHttpUtil.get(URLConstant.URL_BUSI_GET_BAR_MENU, params, httpHandler);
	}
	
	class OnMenuListListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			MenuListPojo pojo = (MenuListPojo) response;
			if (pojo != null && pojo.getHeader().getRc() == 0) {
				PageBean<MenuBean> pageBean = pojo.getBody();
				if (pageBean != null) {
					menuList = pageBean.getDataList();
				} else {
					menuList = new ArrayList<MenuBean>();
				}
				notifyEvent(40002, "", null);
			} else {
				notifyEvent(40003, "", null);					
			}			
		}				
	}
		
	//得到酒吧详细信息	
	public BarBean getBarDetail(String barId) {
		// Searches the last loaded bar list by getId. Returns null for a null id, before a bar list
		// has loaded, or when nothing matches.
		if (barId != null && barList != null) {
			for (BarBean bean : barList) {
				if (bean.getId().equals(barId)) {
					return bean;
				}
			}
		}
		return null;
	}		
	
	/**
	 * cityCode is sent only together with a non-empty provinceCode: ("", "755") sends neither, and
	 * ("44", "") sends only the province.
	 */
	public void loadBarList(String provinceCode, String cityCode) {
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		
		if (provinceCode != null && provinceCode.length() > 0) {
			params.addQueryStringParameter("provinceCode", provinceCode);
			if (cityCode != null && cityCode.length() > 0) {
				params.addQueryStringParameter("cityCode", cityCode);
			}			
		}
		
		DSXHttpHandler httpHandler = new DSXHttpHandler(BarListPojo.class);
		OnBarListListener listener = new OnBarListListener();
		httpHandler.setOnHttpResponseListener(listener);
		// Appending Math.random() makes the URL differ between loads, for example "...?math=0.42".
		XHttpUtil.get(URLConstant.URL_BUSI_GET_BAR_LIST + "?math="+Math.random(), params, httpHandler);		
	}
	
	
	class OnBarListListener extends OnHttpResponseListener {		
		
		@Override
		public void onSuccess(Object response) {
			BarListPojo pojo = (BarListPojo) response;
			Log.i("Logic", "barList success1");
			if (pojo != null) {
				if (pojo.getHeader().getRc() == 0) {
					PageBean<BarBean> pageBean = pojo.getBody();
					// A success without a body leaves an empty list, so getBarDetail finds nothing
					// instead of searching stale data.
					if (pageBean != null) {
						barList = pageBean.getDataList();					
					} else {
						barList = new ArrayList<BarBean>();
					}
					Log.i("Logic", "barList success");
					// 40000 carries the header's rm text; a null response gives 40001 with an
					// empty message.
					notifyEvent(40000, pojo.getHeader().getRm(), null);
				} else {
					notifyEvent(40001, pojo.getHeader().getRm(), null);					
				}	
			} else {
				notifyEvent(40001, "", null);					
			}			
		}		
		
		@Override
		public void onError(int code, Throwable err, String content) {
			Log.e("err", code + " err:" + err.getMessage());
			super.onError(code, err, content);
		}		
	}

	
}
