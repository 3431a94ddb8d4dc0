package com.galtavik.happy;

import com.topu.livechat.R;

import java.util.HashMap;

/** Maps data binding layout tags to their layout resource ids. */
public abstract class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds;

    static {
        // The initial capacity of 339 equals the number of puts below. HashMap rounds it up to a
        // table of 512 buckets, and at the default load factor of 0.75 the resize threshold is
        // 384. All 339 entries therefore fit without rehashing, with room for 45 more. Past 384
        // entries the table doubles once, during class initialization. That costs time but not
        // correctness, and raising this number keeps the single allocation.
        layoutIds = new HashMap<String, Integer>(339);
        // This block runs once, when the class is initialized, and the JVM makes its writes
        // visible to every thread that reads layoutIds after that. Lookups from several threads
        // therefore need no locking, provided nothing writes to the map later. The entries are
        // sorted by layout name only for reading: HashMap keeps no insertion order, so iterating
        // the map returns them in hash order. Each value is an R.layout constant boxed to an
        // Integer. If a layout file is deleted or renamed, its constant disappears and this line
        // stops compiling, which keeps the table in step with the resources. No key appears twice.
        // A repeated key would replace the earlier value without any error, so the map would still
        // hold one entry for that tag.
        layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
        layoutIds.put("layout/activity_activity_page_0", R.layout.activity_activity_page);
        layoutIds.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
        layoutIds.put("layout/activity_billing_0", R.layout.activity_billing);
        layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        layoutIds.put("layout/activity_bind_phone_transparent_0", R.layout.activity_bind_phone_transparent);
        layoutIds.put("layout/activity_buy_coins_0", R.layout.activity_buy_coins);
        layoutIds.put("layout/activity_chat_time_0", R.layout.activity_chat_time);
        layoutIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
        layoutIds.put("layout/activity_container_0", R.layout.activity_container);
        layoutIds.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
        layoutIds.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
        layoutIds.put("layout/activity_fill_age_0", R.layout.activity_fill_age);
        layoutIds.put("layout/activity_game_0", R.layout.activity_game);
        layoutIds.put("layout/activity_greet_0", R.layout.activity_greet);
        layoutIds.put("layout/activity_income_0", R.layout.activity_income);
        layoutIds.put("layout/activity_language_edit_0", R.layout.activity_language_edit);
        layoutIds.put("layout/activity_list_0", R.layout.activity_list);
        layoutIds.put("layout/activity_live_0", R.layout.activity_live);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_luck_draw_0", R.layout.activity_luck_draw);
        layoutIds.put("layout/activity_message_chat_0", R.layout.activity_message_chat);
        layoutIds.put("layout/activity_new_home_0", R.layout.activity_new_home);
        layoutIds.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
        layoutIds.put("layout/activity_prime_0", R.layout.activity_prime);
        layoutIds.put("layout/activity_prize_0", R.layout.activity_prize);
        layoutIds.put("layout/activity_qc_home_0", R.layout.activity_qc_home);
        layoutIds.put("layout/activity_quick_match_0", R.layout.activity_quick_match);
        layoutIds.put("layout/activity_rank_0", R.layout.activity_rank);
        layoutIds.put("layout/activity_recent_pay_user_0", R.layout.activity_recent_pay_user);
        layoutIds.put("layout/activity_result_page_0", R.layout.activity_result_page);
        layoutIds.put("layout/activity_select_cities_0", R.layout.activity_select_cities);
        layoutIds.put("layout/activity_select_country_0", R.layout.activity_select_country);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_text_edit_0", R.layout.activity_text_edit);
        layoutIds.put("layout/activity_upi_layout_0", R.layout.activity_upi_layout);
        layoutIds.put("layout/activity_video_photo_0", R.layout.activity_video_photo);
        layoutIds.put("layout/activity_work_report_0", R.layout.activity_work_report);
        layoutIds.put("layout/anim_quick_match_0", R.layout.anim_quick_match);
        layoutIds.put("layout/beauty_layout_0", R.layout.beauty_layout);
        layoutIds.put("layout/become_prime_card_layout_0", R.layout.become_prime_card_layout);
        layoutIds.put("layout/bottom_select_dialog_0", R.layout.bottom_select_dialog);
        layoutIds.put("layout/camera_layout_0", R.layout.camera_layout);
        layoutIds.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);
        layoutIds.put("layout/chat_item_msg_plan_0", R.layout.chat_item_msg_plan);
        layoutIds.put("layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_askfor_gift_pic);
        layoutIds.put("layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_chat_invite);
        layoutIds.put("layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_demand_gift);
        layoutIds.put("layout/chat_item_receiver_gift_0", R.layout.chat_item_receiver_gift);
        layoutIds.put("layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_manager);
        layoutIds.put("layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_picture);
        layoutIds.put("layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_sticker);
        layoutIds.put("layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_text);
        layoutIds.put("layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video);
        layoutIds.put("layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_video_call);
        layoutIds.put("layout/chat_item_receiver_voice_0", R.layout.chat_item_receiver_voice);
        layoutIds.put("layout/chat_item_send_chat_invite_0", R.layout.chat_item_send_chat_invite);
        layoutIds.put("layout/chat_item_send_demand_gift_0", R.layout.chat_item_send_demand_gift);
        layoutIds.put("layout/chat_item_send_gift_0", R.layout.chat_item_send_gift);
        layoutIds.put("layout/chat_item_send_picture_0", R.layout.chat_item_send_picture);
        layoutIds.put("layout/chat_item_send_sticker_0", R.layout.chat_item_send_sticker);
        layoutIds.put("layout/chat_item_send_text_0", R.layout.chat_item_send_text);
        layoutIds.put("layout/chat_item_send_video_0", R.layout.chat_item_send_video);
        layoutIds.put("layout/chat_item_send_video_call_0", R.layout.chat_item_send_video_call);
        layoutIds.put("layout/chat_item_send_voice_0", R.layout.chat_item_send_voice);
        layoutIds.put("layout/consume_free_message_remain_item_0", R.layout.consume_free_message_remain_item);
        layoutIds.put("layout/custom_toolbar_view_0", R.layout.custom_toolbar_view);
        layoutIds.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
        layoutIds.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
        layoutIds.put("layout/dialog_activity_message_0", R.layout.dialog_activity_message);
        layoutIds.put("layout/dialog_age_warning_0", R.layout.dialog_age_warning);
        layoutIds.put("layout/dialog_balance_not_enough_0", R.layout.dialog_balance_not_enough);
        layoutIds.put("layout/dialog_base_0", R.layout.dialog_base);
        layoutIds.put("layout/dialog_billing_progress_0", R.layout.dialog_billing_progress);
        layoutIds.put("layout/dialog_block_0", R.layout.dialog_block);
        layoutIds.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
        layoutIds.put("layout/dialog_btn_layout_0", R.layout.dialog_btn_layout);
        layoutIds.put("layout/dialog_cancel_deletion_0", R.layout.dialog_cancel_deletion);
        layoutIds.put("layout/dialog_choose_payment_result_0", R.layout.dialog_choose_payment_result);
        layoutIds.put("layout/dialog_cloud_anchors_0", R.layout.dialog_cloud_anchors);
        layoutIds.put("layout/dialog_complain_0", R.layout.dialog_complain);
        layoutIds.put("layout/dialog_complain_message_0", R.layout.dialog_complain_message);
        // The key repeats the layout file name exactly as it is spelled. Renaming the file changes
        // both R.layout.dialog_conis_not_enough and the tag that is generated for it. This key has
        // to change as well, or a lookup by the new tag returns null.
        layoutIds.put("layout/dialog_conis_not_enough_0", R.layout.dialog_conis_not_enough);
        layoutIds.put("layout/dialog_connection_conflict_0", R.layout.dialog_connection_conflict);
        layoutIds.put("layout/dialog_count_down_0", R.layout.dialog_count_down);
        layoutIds.put("layout/dialog_daily_reward_0", R.layout.dialog_daily_reward);
        layoutIds.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
        layoutIds.put("layout/dialog_edit_exit_0", R.layout.dialog_edit_exit);
        layoutIds.put("layout/dialog_facebook_migrate_0", R.layout.dialog_facebook_migrate);
        layoutIds.put("layout/dialog_green_0", R.layout.dialog_green);
        layoutIds.put("layout/dialog_greet_language_chose_list_0", R.layout.dialog_greet_language_chose_list);
        layoutIds.put("layout/dialog_learn_more_0", R.layout.dialog_learn_more);
        layoutIds.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
        layoutIds.put("layout/dialog_login_reminder_0", R.layout.dialog_login_reminder);
        layoutIds.put("layout/dialog_logout_reminder_0", R.layout.dialog_logout_reminder);
        layoutIds.put("layout/dialog_manager_message_fail_0", R.layout.dialog_manager_message_fail);
        layoutIds.put("layout/dialog_manager_message_success_0", R.layout.dialog_manager_message_success);
        layoutIds.put("layout/dialog_match_filter_0", R.layout.dialog_match_filter);
        layoutIds.put("layout/dialog_migrate_success_0", R.layout.dialog_migrate_success);
        layoutIds.put("layout/dialog_pay_error_0", R.layout.dialog_pay_error);
        layoutIds.put("layout/dialog_payment_pending_0", R.layout.dialog_payment_pending);
        layoutIds.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
        layoutIds.put("layout/dialog_payment_success2_0", R.layout.dialog_payment_success2);
        layoutIds.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
        layoutIds.put("layout/dialog_permission_settings_0", R.layout.dialog_permission_settings);
        layoutIds.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
        layoutIds.put("layout/dialog_private_chat_reject_0", R.layout.dialog_private_chat_reject);
        layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
        layoutIds.put("layout/dialog_rate_enjoy_0", R.layout.dialog_rate_enjoy);
        layoutIds.put("layout/dialog_rate_five_star_0", R.layout.dialog_rate_five_star);
        layoutIds.put("layout/dialog_rate_suggestion_0", R.layout.dialog_rate_suggestion);
        layoutIds.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
        layoutIds.put("layout/dialog_recharge_coins_0", R.layout.dialog_recharge_coins);
        layoutIds.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
        layoutIds.put("layout/dialog_reminder_white_0", R.layout.dialog_reminder_white);
        layoutIds.put("layout/dialog_report_0", R.layout.dialog_report);
        layoutIds.put("layout/dialog_retry_0", R.layout.dialog_retry);
        layoutIds.put("layout/dialog_reward_sms_rule_0", R.layout.dialog_reward_sms_rule);
        layoutIds.put("layout/dialog_send_gift_for_unlock_0", R.layout.dialog_send_gift_for_unlock);
        layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutIds.put("layout/dialog_skip_0", R.layout.dialog_skip);
        layoutIds.put("layout/dialog_star_0", R.layout.dialog_star);
        layoutIds.put("layout/dialog_star_info_0", R.layout.dialog_star_info);
        layoutIds.put("layout/dialog_tip_create_account_0", R.layout.dialog_tip_create_account);
        layoutIds.put("layout/dialog_unblock_0", R.layout.dialog_unblock);
        layoutIds.put("layout/dialog_verify_0", R.layout.dialog_verify);
        layoutIds.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);
        layoutIds.put("layout/dialog_video_insufficient_0", R.layout.dialog_video_insufficient);
        layoutIds.put("layout/dialog_video_vip_subscribe_0", R.layout.dialog_video_vip_subscribe);
        layoutIds.put("layout/dialog_video_vip_subscribe_success_0", R.layout.dialog_video_vip_subscribe_success);
        layoutIds.put("layout/dialog_vip_0", R.layout.dialog_vip);
        layoutIds.put("layout/dialog_vip_gift_0", R.layout.dialog_vip_gift);
        layoutIds.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
        layoutIds.put("layout/exit_fill_user_dialog_0", R.layout.exit_fill_user_dialog);
        layoutIds.put("layout/feedback_tips_0", R.layout.feedback_tips);
        layoutIds.put("layout/fix_image_item_0", R.layout.fix_image_item);
        layoutIds.put("layout/fragment_anchor_list_0", R.layout.fragment_anchor_list);
        layoutIds.put("layout/fragment_anchor_list_star_0", R.layout.fragment_anchor_list_star);
        layoutIds.put("layout/fragment_anchor_video_0", R.layout.fragment_anchor_video);
        layoutIds.put("layout/fragment_connecting_0", R.layout.fragment_connecting);
        layoutIds.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
        layoutIds.put("layout/fragment_daily_report_0", R.layout.fragment_daily_report);
        layoutIds.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
        layoutIds.put("layout/fragment_fill_age_0", R.layout.fragment_fill_age);
        layoutIds.put("layout/fragment_game_center_0", R.layout.fragment_game_center);
        layoutIds.put("layout/fragment_gift_0", R.layout.fragment_gift);
        layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
        layoutIds.put("layout/fragment_illegal_name_0", R.layout.fragment_illegal_name);
        layoutIds.put("layout/fragment_image_0", R.layout.fragment_image);
        layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
        layoutIds.put("layout/fragment_live_0", R.layout.fragment_live);
        layoutIds.put("layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_dialog);
        layoutIds.put("layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_maintanance_prepare_dialog);
        layoutIds.put("layout/fragment_matching_0", R.layout.fragment_matching);
        layoutIds.put("layout/fragment_message_anchor_0", R.layout.fragment_message_anchor);
        layoutIds.put("layout/fragment_message_content_0", R.layout.fragment_message_content);
        layoutIds.put("layout/fragment_messages_0", R.layout.fragment_messages);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_pager_0", R.layout.fragment_pager);
        layoutIds.put("layout/fragment_phone_bind_dialog_0", R.layout.fragment_phone_bind_dialog);
        layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
        layoutIds.put("layout/fragment_rank_detail_0", R.layout.fragment_rank_detail);
        layoutIds.put("layout/fragment_rank_switch_0", R.layout.fragment_rank_switch);
        layoutIds.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
        layoutIds.put("layout/fragment_unlock_message_0", R.layout.fragment_unlock_message);
        layoutIds.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
        layoutIds.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
        layoutIds.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
        layoutIds.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
        layoutIds.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
        layoutIds.put("layout/free_invite_message_item_0", R.layout.free_invite_message_item);
        layoutIds.put("layout/free_message_empty_layout_0", R.layout.free_message_empty_layout);
        layoutIds.put("layout/guide_home_wait_mode_0", R.layout.guide_home_wait_mode);
        layoutIds.put("layout/header_anchor_list_star_0", R.layout.header_anchor_list_star);
        layoutIds.put("layout/header_rank_0", R.layout.header_rank);
        layoutIds.put("layout/image_crop_layout_0", R.layout.image_crop_layout);
        layoutIds.put("layout/invoke_item_layout_0", R.layout.invoke_item_layout);
        layoutIds.put("layout/item_about_us_view_0", R.layout.item_about_us_view);
        layoutIds.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
        layoutIds.put("layout/item_cancel_subscribe_0", R.layout.item_cancel_subscribe);
        layoutIds.put("layout/item_charm_rank_0", R.layout.item_charm_rank);
        layoutIds.put("layout/item_charming_rank_top_0", R.layout.item_charming_rank_top);
        layoutIds.put("layout/item_chat_anchor_footer_0", R.layout.item_chat_anchor_footer);
        layoutIds.put("layout/item_chat_footer_0", R.layout.item_chat_footer);
        layoutIds.put("layout/item_chat_header_0", R.layout.item_chat_header);
        layoutIds.put("layout/item_chat_office_footer_0", R.layout.item_chat_office_footer);
        layoutIds.put("layout/item_conversation_0", R.layout.item_conversation);
        layoutIds.put("layout/item_custom_tab_0", R.layout.item_custom_tab);
        layoutIds.put("layout/item_daily_report_0", R.layout.item_daily_report);
        layoutIds.put("layout/item_follow_0", R.layout.item_follow);
        layoutIds.put("layout/item_gift_0", R.layout.item_gift);
        layoutIds.put("layout/item_greet_anchor_info_0", R.layout.item_greet_anchor_info);
        layoutIds.put("layout/item_head_0", R.layout.item_head);
        layoutIds.put("layout/item_message_divice_0", R.layout.item_message_divice);
        layoutIds.put("layout/item_message_load_0", R.layout.item_message_load);
        layoutIds.put("layout/item_mine_0", R.layout.item_mine);
        layoutIds.put("layout/item_permission_0", R.layout.item_permission);
        layoutIds.put("layout/item_phone_binding_0", R.layout.item_phone_binding);
        layoutIds.put("layout/item_radio_0", R.layout.item_radio);
        layoutIds.put("layout/item_rank_0", R.layout.item_rank);
        layoutIds.put("layout/item_received_gift_0", R.layout.item_received_gift);
        layoutIds.put("layout/item_recent_pay_0", R.layout.item_recent_pay);
        layoutIds.put("layout/item_recent_pay_user_0", R.layout.item_recent_pay_user);
        layoutIds.put("layout/item_rich_content_0", R.layout.item_rich_content);
        layoutIds.put("layout/item_rich_rank_0", R.layout.item_rich_rank);
        layoutIds.put("layout/item_rich_rank_top_0", R.layout.item_rich_rank_top);
        layoutIds.put("layout/item_select_country_0", R.layout.item_select_country);
        layoutIds.put("layout/item_setting_view_0", R.layout.item_setting_view);
        layoutIds.put("layout/item_sticker_image_0", R.layout.item_sticker_image);
        layoutIds.put("layout/item_text_0", R.layout.item_text);
        layoutIds.put("layout/item_time_line_0", R.layout.item_time_line);
        layoutIds.put("layout/item_user_banner_0", R.layout.item_user_banner);
        layoutIds.put("layout/item_user_info_0", R.layout.item_user_info);
        layoutIds.put("layout/item_video_history_0", R.layout.item_video_history);
        layoutIds.put("layout/item_web_jump_0", R.layout.item_web_jump);
        layoutIds.put("layout/layout_anchor_sms_status_0", R.layout.layout_anchor_sms_status);
        layoutIds.put("layout/layout_anchor_video_locked_0", R.layout.layout_anchor_video_locked);
        layoutIds.put("layout/layout_billing_progress_0", R.layout.layout_billing_progress);
        layoutIds.put("layout/layout_create_order_failed_0", R.layout.layout_create_order_failed);
        layoutIds.put("layout/layout_emoji_unlock_0", R.layout.layout_emoji_unlock);
        layoutIds.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
        layoutIds.put("layout/layout_item_report_0", R.layout.layout_item_report);
        layoutIds.put("layout/layout_main_entry_first_show_0", R.layout.layout_main_entry_first_show);
        layoutIds.put("layout/layout_main_entry_icon_0", R.layout.layout_main_entry_icon);
        layoutIds.put("layout/layout_message_chat_entry_icon_0", R.layout.layout_message_chat_entry_icon);
        layoutIds.put("layout/layout_message_gift_0", R.layout.layout_message_gift);
        layoutIds.put("layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_failed);
        layoutIds.put("layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_success);
        layoutIds.put("layout/layout_phone_bind_warning_0", R.layout.layout_phone_bind_warning);
        layoutIds.put("layout/layout_qc_home_0", R.layout.layout_qc_home);
        layoutIds.put("layout/layout_rank_type_0", R.layout.layout_rank_type);
        layoutIds.put("layout/layout_show_support_0", R.layout.layout_show_support);
        layoutIds.put("layout/layout_user_0", R.layout.layout_user);
        layoutIds.put("layout/layout_video_chat_entry_icon_0", R.layout.layout_video_chat_entry_icon);
        layoutIds.put("layout/learn_more_content_0", R.layout.learn_more_content);
        layoutIds.put("layout/learn_more_content_no_title_0", R.layout.learn_more_content_no_title);
        layoutIds.put("layout/load_item_0", R.layout.load_item);
        layoutIds.put("layout/loading_layout_0", R.layout.loading_layout);
        layoutIds.put("layout/luck_item_view_0", R.layout.luck_item_view);
        layoutIds.put("layout/match_anchor_layout_0", R.layout.match_anchor_layout);
        layoutIds.put("layout/match_des_layout_0", R.layout.match_des_layout);
        layoutIds.put("layout/match_layout_0", R.layout.match_layout);
        layoutIds.put("layout/match_list_layout_0", R.layout.match_list_layout);
        layoutIds.put("layout/match_remind_dialog_0", R.layout.match_remind_dialog);
        layoutIds.put("layout/message_header_0", R.layout.message_header);
        layoutIds.put("layout/message_pricing_layout_0", R.layout.message_pricing_layout);
        layoutIds.put("layout/message_sku_item_0", R.layout.message_sku_item);
        layoutIds.put("layout/messages_coin_recharge_0", R.layout.messages_coin_recharge);
        layoutIds.put("layout/migrate_dialog_0", R.layout.migrate_dialog);
        layoutIds.put("layout/new_buy_coins_layout_0", R.layout.new_buy_coins_layout);
        layoutIds.put("layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_dialog_item);
        layoutIds.put("layout/pick_gallery_layout_0", R.layout.pick_gallery_layout);
        layoutIds.put("layout/pment_invoke_layout_0", R.layout.pment_invoke_layout);
        layoutIds.put("layout/pop_auto_renewal_tips_0", R.layout.pop_auto_renewal_tips);
        layoutIds.put("layout/popup_rank_switch_0", R.layout.popup_rank_switch);
        layoutIds.put("layout/popwindow_delete_conversation_0", R.layout.popwindow_delete_conversation);
        layoutIds.put("layout/popwindow_message_long_click_0", R.layout.popwindow_message_long_click);
        layoutIds.put("layout/pre_payment_dialog_layout_0", R.layout.pre_payment_dialog_layout);
        layoutIds.put("layout/prime_activity_bottom_default_0", R.layout.prime_activity_bottom_default);
        layoutIds.put("layout/prime_activity_bottom_paying_0", R.layout.prime_activity_bottom_paying);
        layoutIds.put("layout/prime_dialog_layout_0", R.layout.prime_dialog_layout);
        layoutIds.put("layout/prime_list_item_layout_0", R.layout.prime_list_item_layout);
        layoutIds.put("layout/prime_user_card_layout_0", R.layout.prime_user_card_layout);
        layoutIds.put("layout/qm_match_0", R.layout.qm_match);
        layoutIds.put("layout/qm_match_connecting_0", R.layout.qm_match_connecting);
        layoutIds.put("layout/qm_match_loading_0", R.layout.qm_match_loading);
        layoutIds.put("layout/radio_group_profile_0", R.layout.radio_group_profile);
        layoutIds.put("layout/rating_dialog_0", R.layout.rating_dialog);
        layoutIds.put("layout/select_p_fragment_0", R.layout.select_p_fragment);
        layoutIds.put("layout/skuitem_flag_view_0", R.layout.skuitem_flag_view);
        layoutIds.put("layout/sticker_item_0", R.layout.sticker_item);
        layoutIds.put("layout/sticker_layout_0", R.layout.sticker_layout);
        layoutIds.put("layout/tab_sticker_0", R.layout.tab_sticker);
        layoutIds.put("layout/tab_video_emoji_0", R.layout.tab_video_emoji);
        layoutIds.put("layout/toast_0", R.layout.toast);
        layoutIds.put("layout/toolbar_0", R.layout.toolbar);
        layoutIds.put("layout/toolbar_detail_0", R.layout.toolbar_detail);
        layoutIds.put("layout/upi_item_select_layout_0", R.layout.upi_item_select_layout);
        layoutIds.put("layout/upi_pay_fragment_0", R.layout.upi_pay_fragment);
        layoutIds.put("layout/user_info_webview_layout_0", R.layout.user_info_webview_layout);
        layoutIds.put("layout/video_beauty_0", R.layout.video_beauty);
        layoutIds.put("layout/video_emoji_item_0", R.layout.video_emoji_item);
        layoutIds.put("layout/video_emojis_0", R.layout.video_emojis);
        layoutIds.put("layout/video_gifts_0", R.layout.video_gifts);
        layoutIds.put("layout/video_message_input_0", R.layout.video_message_input);
        layoutIds.put("layout/video_prop_item_0", R.layout.video_prop_item);
        layoutIds.put("layout/video_received_emoji_item_view_0", R.layout.video_received_emoji_item_view);
        layoutIds.put("layout/video_received_gift_item_view_0", R.layout.video_received_gift_item_view);
        layoutIds.put("layout/video_received_text_item_view_0", R.layout.video_received_text_item_view);
        layoutIds.put("layout/video_recharge_0", R.layout.video_recharge);
        layoutIds.put("layout/video_sent_emoji_item_view_0", R.layout.video_sent_emoji_item_view);
        layoutIds.put("layout/video_sent_gift_item_view_0", R.layout.video_sent_gift_item_view);
        layoutIds.put("layout/video_sent_text_item_view_0", R.layout.video_sent_text_item_view);
        layoutIds.put("layout/video_sku_item_0", R.layout.video_sku_item);
        layoutIds.put("layout/video_sticker_item_0", R.layout.video_sticker_item);
        layoutIds.put("layout/video_stickers_0", R.layout.video_stickers);
        layoutIds.put("layout/video_vip_subscribe_item_view_0", R.layout.video_vip_subscribe_item_view);
        layoutIds.put("layout/video_widgets_fragment_0", R.layout.video_widgets_fragment);
        layoutIds.put("layout/view_activity_page_0", R.layout.view_activity_page);
        layoutIds.put("layout/view_alarm_0", R.layout.view_alarm);
        layoutIds.put("layout/view_album_0", R.layout.view_album);
        layoutIds.put("layout/view_album_image_0", R.layout.view_album_image);
        layoutIds.put("layout/view_album_video_0", R.layout.view_album_video);
        layoutIds.put("layout/view_chat_bar_0", R.layout.view_chat_bar);
        layoutIds.put("layout/view_city_group_0", R.layout.view_city_group);
        layoutIds.put("layout/view_coins_number_0", R.layout.view_coins_number);
        layoutIds.put("layout/view_count_down_0", R.layout.view_count_down);
        layoutIds.put("layout/view_detail_video_0", R.layout.view_detail_video);
        layoutIds.put("layout/view_empty_0", R.layout.view_empty);
        layoutIds.put("layout/view_image_view_0", R.layout.view_image_view);
        layoutIds.put("layout/view_item_cloud_anchor_0", R.layout.view_item_cloud_anchor);
        layoutIds.put("layout/view_item_dialog_recharge_0", R.layout.view_item_dialog_recharge);
        layoutIds.put("layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_dialog_recharge);
        layoutIds.put("layout/view_item_live_suggest_recharge_0", R.layout.view_item_live_suggest_recharge);
        layoutIds.put("layout/view_item_vip_0", R.layout.view_item_vip);
        layoutIds.put("layout/view_message_sticker_0", R.layout.view_message_sticker);
        layoutIds.put("layout/view_mgrmessage_item_0", R.layout.view_mgrmessage_item);
        layoutIds.put("layout/view_not_vip_0", R.layout.view_not_vip);
        layoutIds.put("layout/view_pay_help_0", R.layout.view_pay_help);
        layoutIds.put("layout/view_received_gifts_0", R.layout.view_received_gifts);
        layoutIds.put("layout/view_recycler_0", R.layout.view_recycler);
        layoutIds.put("layout/view_send_state_0", R.layout.view_send_state);
        layoutIds.put("layout/view_sms_count_down_0", R.layout.view_sms_count_down);
        layoutIds.put("layout/view_status_item_0", R.layout.view_status_item);
        layoutIds.put("layout/view_top_fans_0", R.layout.view_top_fans);
        layoutIds.put("layout/view_translation_state_0", R.layout.view_translation_state);
        // This key comes from a qualified layout folder rather than the plain "layout" folder, and
        // it maps to the same id as the next line. R.layout holds one id for each layout name,
        // whatever folder the file sits in, so the tag from either folder resolves to
        // R.layout.view_trumpet_queue. Because of this pair the map holds 339 keys but only 338
        // distinct ids, so a reverse lookup from id to tag is not one-to-one here. Removing either
        // line makes tags from that folder return null, even though the layout itself still
        // exists.
        layoutIds.put("layout-tr/view_trumpet_queue_0", R.layout.view_trumpet_queue);
        // This is the plain-folder tag for the same layout as the line above. The two keys differ
        // only in their folder prefix, so both must stay if tags from both folders are to resolve.
        layoutIds.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);
        layoutIds.put("layout/view_user_item_0", R.layout.view_user_item);
        layoutIds.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);
        layoutIds.put("layout/view_vip_0", R.layout.view_vip);
        layoutIds.put("layout/view_vip_price_0", R.layout.view_vip_price);
        layoutIds.put("layout/vip_view_pager_item_0", R.layout.vip_view_pager_item);
        layoutIds.put("layout/warning_tip_0", R.layout.warning_tip);
        layoutIds.put("layout/web_common_layout_0", R.layout.web_common_layout);
        layoutIds.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
        layoutIds.put("layout/webview_layout_0", R.layout.webview_layout);
        // This is the last of the 339 entries, the number the constructor was sized for. Adding a
        // layout means adding a put here and raising the capacity to match, to keep the
        // one-allocation sizing described at the constructor.
        layoutIds.put("layout/work_report_index_item_0", R.layout.work_report_index_item);
    }
}
