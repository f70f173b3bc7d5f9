package com.alibaba.ariver.remotedebug;

public final class R { 
    public static final class raw { 
    }  
	 public static final class styleable { 
			public static int[] H5TabLayout = com.alibaba.alibctriver.R.styleable. H5TabLayout; 
			public static int H5TabLayout_tabBackground = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabBackground; 
			public static int H5TabLayout_tabIndicatorColor = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabIndicatorColor; 
			public static int H5TabLayout_tabIndicatorHeight = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabIndicatorHeight; 
			public static int H5TabLayout_tabIndicatorScrollable = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabIndicatorScrollable; 
			public static int H5TabLayout_tabMaxWidth = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabMaxWidth; 
			public static int H5TabLayout_tabMinWidth = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabMinWidth; 
			public static int H5TabLayout_tabPadding = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabPadding; 
			public static int H5TabLayout_tabSelectedTextColor = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabSelectedTextColor; 
			public static int H5TabLayout_tabTextAppearance = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabTextAppearance; 
			public static int H5TabLayout_tabTextColor = com.alibaba.alibctriver.R.styleable. H5TabLayout_tabTextColor; 
			public static int[] RVTabDotView = com.alibaba.alibctriver.R.styleable. RVTabDotView; 
			public static int RVTabDotView_dotColor = com.alibaba.alibctriver.R.styleable. RVTabDotView_dotColor; 
		}  
	    public static final class color { 
	    }  
	    public static final class attr { 
			public static int dotColor = com.alibaba.alibctriver.R.attr. dotColor; 
			public static int tabIndicatorScrollable = com.alibaba.alibctriver.R.attr. tabIndicatorScrollable; 
		}  
	    public static final class anim { 
		    public static int ariver_fragment_translate_in_left_default = com.alibaba.alibctriver.R.anim. ariver_fragment_translate_in_left_default; 
		    public static int ariver_fragment_translate_in_right_default = com.alibaba.alibctriver.R.anim. ariver_fragment_translate_in_right_default; 
		    public static int ariver_fragment_translate_out_left_default = com.alibaba.alibctriver.R.anim. ariver_fragment_translate_out_left_default; 
		    public static int ariver_fragment_translate_out_right_default = com.alibaba.alibctriver.R.anim. ariver_fragment_translate_out_right_default; 
		}     
		 public static final class string { 
			 public static int api_error_no_storage_permission = com.alibaba.alibctriver.R.string. api_error_no_storage_permission; 
			 public static int ariver_engine_api_authorization_error = com.alibaba.alibctriver.R.string. ariver_engine_api_authorization_error; 
			 public static int ariver_engine_api_forbidden_error = com.alibaba.alibctriver.R.string. ariver_engine_api_forbidden_error; 
			 public static int ariver_engine_api_user_not_grant = com.alibaba.alibctriver.R.string. ariver_engine_api_user_not_grant; 
			 public static int ariver_websocket_already_connected = com.alibaba.alibctriver.R.string. ariver_websocket_already_connected; 
			 public static int ariver_websocket_cannot_send_until_connection_is_open = com.alibaba.alibctriver.R.string. ariver_websocket_cannot_send_until_connection_is_open; 
			 public static int ariver_websocket_connection_timeout = com.alibaba.alibctriver.R.string. ariver_websocket_connection_timeout; 
			 public static int ariver_websocket_error_writing_to_stream = com.alibaba.alibctriver.R.string. ariver_websocket_error_writing_to_stream; 
			 public static int ariver_websocket_invalid_sec_ws_accept_resp = com.alibaba.alibctriver.R.string. ariver_websocket_invalid_sec_ws_accept_resp; 
			 public static int ariver_websocket_not_wss = com.alibaba.alibctriver.R.string. ariver_websocket_not_wss; 
			 public static int ariver_websocket_placeholder = com.alibaba.alibctriver.R.string. ariver_websocket_placeholder; 
			 public static int ariver_websocket_server_spec_sec_ws_proto_not_req = com.alibaba.alibctriver.R.string. ariver_websocket_server_spec_sec_ws_proto_not_req; 
			 public static int ariver_websocket_ssl_handshake_error = com.alibaba.alibctriver.R.string. ariver_websocket_ssl_handshake_error; 
			 public static int ariver_websocket_unable_alloc_mem_to_read = com.alibaba.alibctriver.R.string. ariver_websocket_unable_alloc_mem_to_read; 
			 public static int ariver_websocket_unknow_error = com.alibaba.alibctriver.R.string. ariver_websocket_unknow_error; 
			 public static int ariver_websocket_url_empty = com.alibaba.alibctriver.R.string. ariver_websocket_url_empty; 
			 public static int ariver_websocket_url_invalid = com.alibaba.alibctriver.R.string. ariver_websocket_url_invalid; 
			 public static int tiny_apologize_for_the_delay = com.alibaba.alibctriver.R.string. tiny_apologize_for_the_delay; 
			 public static int tiny_being_init_authorization_panel = com.alibaba.alibctriver.R.string. tiny_being_init_authorization_panel; 
			 public static int tiny_request_bluetooth_permission = com.alibaba.alibctriver.R.string. tiny_request_bluetooth_permission; 
			 public static int tiny_request_camera_permission = com.alibaba.alibctriver.R.string. tiny_request_camera_permission; 
			 public static int tiny_request_contact_permission = com.alibaba.alibctriver.R.string. tiny_request_contact_permission; 
			 public static int tiny_request_location_permission = com.alibaba.alibctriver.R.string. tiny_request_location_permission; 
			 public static int tiny_request_maincity_permission = com.alibaba.alibctriver.R.string. tiny_request_maincity_permission; 
			 public static int tiny_request_photo_permission = com.alibaba.alibctriver.R.string. tiny_request_photo_permission; 
			 public static int tiny_request_record_permission = com.alibaba.alibctriver.R.string. tiny_request_record_permission; 
			 public static int tiny_server_busy_error = com.alibaba.alibctriver.R.string. tiny_server_busy_error; 
			 public static int tiny_user_cancel_authorization = com.alibaba.alibctriver.R.string. tiny_user_cancel_authorization; 
		}     
		 public static final class layout { 
			 public static int ariver_tabbar_item = com.alibaba.alibctriver.R.layout.ariver_tabbar_item; 
		 }  
		 public static final class id { 
			 public static int ariver_tabbar_item_badge = com.alibaba.alibctriver.R.id.ariver_tabbar_item_badge; 
			 public static int ariver_tabbar_item_dot_view = com.alibaba.alibctriver.R.id.ariver_tabbar_item_dot_view; 
			 public static int ariver_tabbar_item_text = com.alibaba.alibctriver.R.id.ariver_tabbar_item_text; 
		 }     
		 public static final class drawable { 
			 public static int ariver_tabbar_badge = com.alibaba.alibctriver.R.drawable.ariver_tabbar_badge; 
			 public static int ariver_tabbar_default_img = com.alibaba.alibctriver.R.drawable.ariver_tabbar_default_img; 
		 } 
		 public static final class dimen { 
			 public static int ariver_tabbar_height = com.alibaba.alibctriver.R.dimen.ariver_tabbar_height; 
			 public static int ariver_tabbar_tab_icon = com.alibaba.alibctriver.R.dimen.ariver_tabbar_tab_icon; 
			 public static int ariver_tabbar_tab_large_icon = com.alibaba.alibctriver.R.dimen.ariver_tabbar_tab_large_icon; 
			 public static int ariver_title_height = com.alibaba.alibctriver.R.dimen.ariver_title_height; 
		 }  

}
