/*
 * Shows day, week and month totals of order fees for the date selected on a calendar. initData
 * groups the loaded orders by year and month into orderMap. Each total then scans only the bucket
 * for the selected month. The load event rebuilds the buckets and fills the three text views for
 * the calendar's current date. Each later date change refills the views from the same buckets
 * without reloading.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class PurchFragment extends DSBaseFragment implements CalendarView.OnDateChangeListener{
	TextView dayView;
	TextView monthView;
	TextView weekView;
	CalendarView dateView;
	View view;
	/**
	 * Keys come from getDateHash, which is year*100 plus the zero-based Calendar month; all three
	 * totals look up buckets with the same formula.
	 */
	HashMap<Long,ArrayList<OrderBean>> orderMap = new HashMap<Long, ArrayList<OrderBean>>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_purch,container,false);
		dayView = (TextView) view.findViewById(R.id.detail_txt_day);
		weekView = (TextView) view.findViewById(R.id.detail_txt_week);
		monthView = (TextView) view.findViewById(R.id.detail_txt_month);
		dateView = (CalendarView) view.findViewById(R.id.calendarView);
		dateView.setOnDateChangeListener(this);
		BusinessLogic.getInstance().addEventListener(this);
		BusinessLogic.getInstance().loadOrderList();
		return view;
	}

	/**
	 * Compares in the device's default time zone, since that is the zone Calendar.getInstance()
	 * uses.
	 */
	public boolean isSameDay(int year, int month, int day, long timeMills){
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeMills);
		if(calendar.get(Calendar.YEAR) == year 
				&& calendar.get(Calendar.MONTH) == month
				&& calendar.get(Calendar.DAY_OF_MONTH) == day)
			return true;
		else
			return false;
	}
	
	
	/**
	 * WEEK_OF_MONTH is compared only within the same year and month, so a week that starts in the
	 * previous month counts only this month's days.
	 */
	public boolean isSameWeek(int year, int month, int day, long timeMills){
		Calendar calendar = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.set(year, month, day);
		calendar.setTimeInMillis(timeMills);
		if(calendar.get(Calendar.YEAR) == year 
				&& calendar.get(Calendar.MONTH) == month
				&& calendar.get(Calendar.WEEK_OF_MONTH) == calendar2.get(Calendar.WEEK_OF_MONTH))
			return true;
		else
			return false;
	}
	
	public String getDayProfit(int year, int month, int day){
	// Example: 15 March 2015 arrives with month 2 from the calendar, so the key is 201502.
	long currentValue = (year * 100 + month);
	int amount = 0;
	ArrayList<OrderBean> orderList = orderMap.get(currentValue);
	if(orderList != null){
		for(OrderBean order : orderList){
			if(isSameDay(year, month, day, order.getOrderTime())){
				amount += order.getFee();
			}
		}
	}
	DecimalFormat df=new DecimalFormat(); 
	df.applyPattern("0.00");
	// The integer sum is divided by 100 and formatted with two decimals. Fees of 1250 and 300 sum
	// to 1550 and display as 15.50, and an empty or missing bucket shows 0.00.
	return df.format(amount / 100.0f);
	}
	
	public String getWeekProfit(int year, int month, int day){
		long currentValue = (year * 100 + month);
		int amount = 0;
		ArrayList<OrderBean> orderList = orderMap.get(currentValue);
		if(orderList != null){
			for(OrderBean order : orderList){
				if(isSameWeek(year, month, day, order.getOrderTime())){
					amount += order.getFee();
				}
			}
		}
		DecimalFormat df=new DecimalFormat(); 
		df.applyPattern("0.00");
		return df.format(amount / 100.0f);
		}
	
	/**
	 * Every order in the bucket already shares the month, so no per-order date test is needed.
	 */
	public String getMonthProfit(int year, int month){
		long currentValue = (year * 100 + month);
		int amount = 0;
		ArrayList<OrderBean> orderList = orderMap.get(currentValue);
		if(orderList != null){
			for(OrderBean order : orderList){
				amount += order.getFee();
			}
		}
		DecimalFormat df=new DecimalFormat(); 
		df.applyPattern("0.00");
		return df.format(amount / 100.0f);
	}
	
	/**
	 * Calendar.MONTH is zero-based, so month values stay in 0..11 and keys from different years
	 * never collide.
	 */
	public long getDateHash(long timeMills){
		Calendar ca1 = Calendar.getInstance();
		ca1.setTimeInMillis(timeMills);
		return ca1.get(Calendar.YEAR) * 100 + ca1.get(Calendar.MONTH);
	}

	public void updateUI(int year, int month ,int dayOfMonth){
		String profit;
		//月盈利
		profit = getMonthProfit(year, month);
		monthView.setText(profit);
		//日盈利
		profit = getDayProfit(year, month, dayOfMonth);
		dayView.setText(profit);
		//周盈利
		profit = getWeekProfit(year, month, dayOfMonth);
		weekView.setText(profit);
	}
	
    public boolean isSameMonth(long date1, long date2) {      
    	Calendar ca1 = Calendar.getInstance();     
    	ca1.setTimeInMillis(date1);
    	Calendar ca2 = Calendar.getInstance();     
    	ca2.setTimeInMillis(date2);
        boolean isSameYear = ca1.get(Calendar.YEAR) == ca2.get(Calendar.YEAR);   
        boolean isSameMonth = isSameYear&& ca1.get(Calendar.MONTH) == ca2.get(Calendar.MONTH);     
        return isSameMonth;
    }  
    
    /**
     * Clears the month buckets, then adds each order of the last loaded list to its bucket.
     */
    public void initData(){
    	// Cleared first so that a reload does not count orders from the previous load twice.
    	orderMap.clear();
    	List<OrderBean> orderList = BusinessLogic.getInstance().getOrderList();
    	if(orderList != null){
    		for(OrderBean order : orderList){
    			long hashIndex = getDateHash(order.getOrderTime());
    			ArrayList<OrderBean> list = orderMap.get(hashIndex);
    			if(list == null){
    				list = new ArrayList<OrderBean>();
    				orderMap.put(hashIndex, list);
    			}
    			list.add(order);
    		}
    	}
    }

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		switch(eventCode){
			case 40011:
				initData();
				// getDate() returns the calendar's selected date in milliseconds. It is split into
				// year, zero-based month and day to match the map keys.
				long date = dateView.getDate();
				Calendar ca1 = Calendar.getInstance();     
		    	ca1.setTimeInMillis(date);
		    	updateUI(ca1.get(Calendar.YEAR),ca1.get(Calendar.MONTH),ca1.get(Calendar.DAY_OF_MONTH));
				break;
		}
		super.onLogicEvent(eventCode, event, data);
	}

	@Override
	public void onSelectedDayChange(CalendarView view, int year, int month,
			int dayOfMonth) {
		// CalendarView reports a zero-based month, which matches the keys in orderMap.
		updateUI(year, month ,dayOfMonth);
	}
	
	
}
