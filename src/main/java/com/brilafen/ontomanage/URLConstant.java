/*
 * Holds the server base address and builds every endpoint address the app calls by appending an
 * action path to it. URL_HOST is read once from the system property, with a fixed default when the
 * property is absent. Each endpoint constant is concatenated when the class is first initialized.
 * The property must therefore be set before any code touches this class, and reassigning the
 * non-final URL_HOST later leaves every already-built endpoint unchanged. Endpoints are split
 * between the /mobile/ and /manage/ path prefixes.
 */
package com.brilafen.ontomanage;

public class URLConstant {
	// The system property windforce.host points the app at another server, such as the stand-in.
	public static String URL_HOST = System.getProperty("windforce.host", "http://203.0.113.10:8888/windforce");
	
	// my
	public static final String URL_REGISTER = URL_HOST + "/mobile/register.action";
	/**
	 * Login uses the /manage/ prefix, unlike registration and the other account calls that use
	 * /mobile/.
	 */
	public static final String URL_LOGIN = URL_HOST + "/manage/login.action";
	public static final String URL_CHANGE_USER_INFO = URL_HOST + "/mobile/changeUserInfo.action";
	public static final String URL_ADD_FRIEND = URL_HOST + "/mobile/addFriend.action";
	public static final String URL_GET_PROFITLIST = URL_HOST + "/mobile/getProfitList.action";
	/**
	 * The path is taken exactly as written; it must match the server's action name character for
	 * character.
	 */
	public static final String URL_ACCEPT_FRIEND = URL_HOST + "/mobile/recevieFriend.action";
	public static final String URL_GET_FRIEND_LIST = URL_HOST + "/mobile/getFriendList.action";
	public static final String URL_DELETE_FRIEND = URL_HOST + "/mobile/deleteFriend.action";
	public static final String URL_ADD_BLACKLIST = URL_HOST + "/mobile/addBlackList.action";
	public static final String URL_DELETE_BLACKLIST = URL_HOST + "/mobile/deleteBlackList.action";	
	public static final String URL_GET_USERINFO = URL_HOST + "/mobile/getUserInfo.action";
	public static final String URL_GET_VALIDCODE = URL_HOST + "/mobile/getValidCode.action";
	public static final String URL_GET_REPORTSSID = URL_HOST+"/mobile/uploadSSID.action";
	public static final String URL_FEEDBACK = URL_HOST + "/mobile/feedback.action";
	public static final String URL_MY_GET_USER_BYSSID = URL_HOST + "/mobile/getUserBySSID.action";
	public static final String URL_UPDATE_IMAGE = URL_HOST + "/mobile/updateImage.action";	
	public static final String URL_MSG_SEND_MESSAGE = URL_HOST + "/mobile/sendMessage.action";
	public static final String URL_MSG_GET_MESSAGE = URL_HOST + "/mobile/getMessage.action";
	
	//business
	public static final String URL_BUSI_GET_BAR_MENU = URL_HOST+"/manage/getBarMenu.action";
	public static final String URL_BUSI_GET_BAR_LIST = URL_HOST+"/mobile/getBarList.action";
	/**
	 * Resolves to the same address as URL_GAME_COMMIT_ORDER, so both business and game orders post
	 * to one action.
	 */
	public static final String URL_BUSI_COMMIT_ORDER =URL_HOST+"/mobile/commitOrder.action";
	public static final String URL_BUSI_COMMIT_SEAT = URL_HOST+"/mobile/commitSeat.action";
	public static final String URL_BUSI_GET_SEAT_LIST = URL_HOST+"/manage/getBarSeat.action";
	
	public static final String URL_BUSI_GET_SHAREBEER_LIST = URL_HOST +"/mobile/getShareBeerList.action";	
	public static final String URL_BUSI_GET_ORDER_LIST= URL_HOST+"/manage/getOrderList.action";
	public static final String URL_BUSI_SETFAVOR = URL_HOST+"/mobile/setFavorBar.action";
	public static final String URL_BUSI_GET_FAVORLIST = URL_HOST+"/mobile/getFavorList.action";
	
	public static final String URL_BUSI_MODIFY_ORDERSTATUS = URL_HOST+"/manage/modifyOrderStatus.action";
	/**
	 * Despite the DATESTATUS name, this targets the modifySeatStatus action.
	 */
	public static final String URL_BUSI_MODIFY_DATESTATUS = URL_HOST+"/manage/modifySeatStatus.action";
	/**
	 * Used to switch an item's online state, as ItemDetailActivity does through
	 * BusinessLogic.setItemOnline.
	 */
	public static final String URL_BUSI_SET_ITEMONLINE = URL_HOST+"/manage/setItem.action";
	public static final String URL_BUSI_SET_SEATONLINE = URL_HOST+"/manage/setBarSeat.action";
	
	//game
	public static final String URL_GAME_CREATE_GAME = URL_HOST+"/mobile/startGame.action"; 
	public static final String URL_GAME_GET_STATE = URL_HOST+"/mobile/getGameState.action";
	public static final String URL_GAME_COMMIT_ORDER = URL_HOST +"/mobile/commitOrder.action";
	public static final String URL_GAME_OPENBOX = URL_HOST+"/mobile/openBox.action";
	
	//other
	public static final String URL_UPDATE = URL_HOST +"/mobile/update.action";
	
	public static final String URL_GET_FAVORBARLIST = URL_HOST + "/mobile/getFavorBarList.action";
	public static final String URL_GETFAVORITEMLIST = URL_HOST + "/mobile/getFavorItemList.action";
	public static final String URL_SEARCHBAR = URL_HOST + "/mobile/searchBar.action";
	public static final String URL_GET_HISTORY = URL_HOST + "/mobile/getFootprint.action";
	public static final String URL_RESETPASSWORD = URL_HOST + "/mobile/resetPassword.action";	
	
	/**
	 * This seat-list path differs from URL_BUSI_GET_SEAT_LIST, which uses getBarSeat.
	 */
	public static final String URL_GET_SEATLIST = URL_HOST + "/manage/getSeatList.action";
}
