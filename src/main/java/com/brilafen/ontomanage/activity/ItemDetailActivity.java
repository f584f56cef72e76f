/*
 * Shows one menu item with its image, name, prices and description, and toggles whether the item
 * is online. The item is located in BusinessLogic's cached bar menu using the menuIndex and index
 * extras that ItemListActivity supplies. A click sends the toggle request through
 * BusinessLogic.setItemOnline. The result comes back through onLogicEvent, which flips the bean's
 * status and the button label. The listener is registered only when the item was found, and finish
 * removes it.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilafen.ontomanage.Constant;
import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.ItemBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

import java.text.DecimalFormat;

public class ItemDetailActivity extends DSBaseActivity implements View.OnClickListener {
	ItemBean itemBean;
	boolean isOnline = false;
	ImageView logoView;
	TextView nameView;
	TextView discPriceView;
	TextView priceView;
	TextView descriptionView;
	
	Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_itemdetail);
		
		findViewById(R.id.title_back).setOnClickListener(this);
		findViewById(R.id.detail_btn_ok).setOnClickListener(this);
		
		Intent intent = getIntent();
		// The itemBean extra sent by ItemListActivity is not read; both indexes default to 0 when
		// missing.
		int index = intent.getIntExtra("index", 0);
		int menuIndex = intent.getIntExtra("menuIndex", 0);
		// Every level is bounds-checked, so a stale or out-of-range index leaves itemBean null and
		// the screen unfilled rather than throwing.
		if(BusinessLogic.getInstance().getBarMenu() != null && BusinessLogic.getInstance().getBarMenu().size() > menuIndex
				&& BusinessLogic.getInstance().getBarMenu().get(menuIndex).getItemList() != null
				&& BusinessLogic.getInstance().getBarMenu().get(menuIndex).getItemList().size()>index)
		{
			itemBean = BusinessLogic.getInstance().getBarMenu().get(menuIndex).getItemList().get(index);
		}
		
		if(itemBean != null)
		{
			logoView = (ImageView) findViewById(R.id.item_img_logo);
			
			ImageLoader.getInstance().displayImage(itemBean.getLogoURL(), logoView, Constant.getImageOptions(2));
			nameView = (TextView) findViewById(R.id.detail_txt_name);
			nameView.setText(itemBean.getName());
			DecimalFormat df = new DecimalFormat();
			// Prices are stored in hundredths: a price of 1250 divided by 100.0 shows as ￥12.50.
			df.applyPattern("￥0.00");
			discPriceView = (TextView) findViewById(R.id.detail_txt_discprice);
			discPriceView.setText(df.format(itemBean.getDicountPrice()/100.0f));
			priceView = (TextView) findViewById(R.id.detail_txt_price);
			priceView.setText(df.format(itemBean.getPrice()/100.0f));
			descriptionView = (TextView) findViewById(R.id.detail_description);
			descriptionView.setText(itemBean.getDescription());
			button = (Button) findViewById(R.id.detail_btn_ok);
			button.setOnClickListener(this);
			// Status 1 shows the online label; every other value shows the offline label.
			if(itemBean.getStatus()==1)
				button.setText(R.string.detail_online);
			else
				button.setText(R.string.detail_offline);
			
			// onLogicEvent dereferences itemBean without a check; that is sound only because
			// registration happens inside this non-null branch.
			BusinessLogic.getInstance().addEventListener(this);
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void finish() {
		BusinessLogic.getInstance().removeEventListener(this);
		super.finish();
	}
	@Override
	public void onLogicEvent(int eventCode, String message, Intent data)
	{
		switch (eventCode) {
		case 40023: // item status changed
			// The flip mirrors the request sent by onClick: a status of 0 asked to go online, so
			// success sets it to 1, and any other value is set to 0.
			if(itemBean.getStatus() == 0){
				Toast.makeText(this, "商品下架成功", Toast.LENGTH_SHORT).show();
				
				itemBean.setStatus(1);
				button.setText(R.string.detail_online);
			}
			else{
				Toast.makeText(this, "商品上架成功", Toast.LENGTH_SHORT).show();
				
				itemBean.setStatus(0);
				button.setText(R.string.detail_offline);
			}
			break;
		case 40024: // item status change failed
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.detail_btn_ok:
			if(itemBean != null)
				BusinessLogic.getInstance().setItemOnline(itemBean.getItemId(), itemBean.getStatus() == 0);
			break;
		default:
			break;
		}
	}
}
