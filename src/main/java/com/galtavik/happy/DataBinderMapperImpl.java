package com.galtavik.happy;

import android.util.SparseIntArray;

// Holds the static table that maps layout resource IDs to internal integer codes.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The initial capacity of 338 equals the number of put calls below, one for each code from 1
   * through 338. The backing arrays are therefore sized once and never grow while the static block
   * runs. Adding a layout without raising this number still works, because SparseIntArray grows
   * itself, but the first extra put copies both the key array and the value array.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(338);

  static {
    // The JVM runs this static block exactly once, the first time the class is initialized, and
    // finishes it before any other thread can read LAYOUT_IDS through the class. A reader never
    // sees a half-filled table. Codes start at 1, not 0, because SparseIntArray.get(key) returns 0
    // when the key is absent. A lookup that yields 0 therefore always means the layout ID is not
    // in this table, never that it is the first entry. The keys are the integers from R.layout,
    // which the build assigns and which can differ from one build to the next. Only the mapping
    // from a live R.layout value to its code is stable within a running process.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_about_us, 1);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_activity_page, 2);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_base_fragment, 3);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_billing, 4);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_bind_phone, 5);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_bind_phone_transparent, 6);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_buy_coins, 7);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_chat_time, 8);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_contact_us, 9);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_container, 10);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_delete_account, 11);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_display_picture, 12);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_fill_age, 13);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_game, 14);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_greet, 15);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_income, 16);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_language_edit, 17);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_list, 18);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_live, 19);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_login, 20);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_luck_draw, 21);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_message_chat, 22);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_new_home, 23);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_payment_history, 24);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_prime, 25);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_prize, 26);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_qc_home, 27);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_quick_match, 28);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_rank, 29);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_recent_pay_user, 30);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_result_page, 31);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_select_cities, 32);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_select_country, 33);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_setting, 34);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_splash, 35);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_text_edit, 36);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_upi_layout, 37);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_video_photo, 38);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_work_report, 39);
    // Codes follow the alphabetical order of the layout names. The activity_ group takes 1 through
    // 39, and anim_quick_match continues at 40. Adding a new layout name in its sorted position
    // shifts every later code up by one. Any switch or comparison that reads these numbers has to
    // move with them, or it will silently match the wrong layout.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.anim_quick_match, 40);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.beauty_layout, 41);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.become_prime_card_layout, 42);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.bottom_select_dialog, 43);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.camera_layout, 44);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.camera_preview_layout, 45);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_msg_plan, 46);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_askfor_gift_pic, 47);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_chat_invite, 48);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_demand_gift, 49);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_gift, 50);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_manager, 51);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_picture, 52);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_sticker, 53);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_text, 54);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_video, 55);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_video_call, 56);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_voice, 57);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_chat_invite, 58);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_demand_gift, 59);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_gift, 60);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_picture, 61);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_sticker, 62);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_text, 63);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_video, 64);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_video_call, 65);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_voice, 66);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.consume_free_message_remain_item, 67);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.custom_toolbar_view, 68);
    // The dialog_ group runs from 69 through 134, the largest block in the table. Its entries keep
    // the same one-per-code, strictly increasing pattern as the rest.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_account_info, 69);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_account_login, 70);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_activity_message, 71);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_age_warning, 72);
    // This key is used exactly as R.layout spells it. Renaming the layout file changes the R field
    // name, and this line must follow or the build fails. A rename that changes the sorted
    // position also changes the code.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_balance_not_enough, 73);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_base, 74);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_billing_progress, 75);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_block, 76);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_bottom, 77);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_btn_layout, 78);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_cancel_deletion, 79);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_choose_payment_result, 80);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_cloud_anchors, 81);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_complain, 82);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_complain_message, 83);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_conis_not_enough, 84);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_connection_conflict, 85);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_count_down, 86);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_daily_reward, 87);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_delete_confirm, 88);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_edit_exit, 89);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_facebook_migrate, 90);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_green, 91);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_greet_language_chose_list, 92);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_learn_more, 93);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_live_recharge, 94);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_login_reminder, 95);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_logout_reminder, 96);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_manager_message_fail, 97);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_manager_message_success, 98);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_match_filter, 99);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_migrate_success, 100);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_pay_error, 101);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_pending, 102);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_success, 103);
    // dialog_payment_success2 sorts immediately after dialog_payment_success, so it takes 104, one
    // above 103. The digit in the name has no tie to the code; the code comes only from the sorted
    // position.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_success2, 104);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_permission_request, 105);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_permission_settings, 106);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_private_chat, 107);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_private_chat_reject, 108);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_progress, 109);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_enjoy, 110);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_five_star, 111);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_suggestion, 112);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_recharge, 113);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_recharge_coins, 114);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reminder, 115);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reminder_white, 116);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_report, 117);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_retry, 118);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reward_sms_rule, 119);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_send_gift_for_unlock, 120);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_share, 121);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_skip, 122);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_star, 123);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_star_info, 124);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_tip_create_account, 125);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_unblock, 126);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_verify, 127);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_chat_close, 128);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_insufficient, 129);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_vip_subscribe, 130);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_vip_subscribe_success, 131);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_vip, 132);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_vip_gift, 133);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_yes_no, 134);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.exit_fill_user_dialog, 135);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.feedback_tips, 136);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fix_image_item, 137);
    // SparseIntArray keeps its keys in ascending numeric order and finds them by binary search.
    // With 338 entries, a lookup needs at most 9 comparisons, since 2^9 = 512 is the first power
    // of two above 338. Because the keys are resource integers rather than these codes, the
    // internal order of the array need not match the order of these lines. The sequence of put
    // calls affects only how many elements shift while the table fills. It does not change the
    // finished table.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_list, 138);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_list_star, 139);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_video, 140);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_connecting, 141);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_conversation_list, 142);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_daily_report, 143);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_delete_account, 144);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_fill_age, 145);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_game_center, 146);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_gift, 147);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_history, 148);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_illegal_name, 149);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_image, 150);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_list, 151);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_live, 152);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_maintanance_dialog, 153);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_maintanance_prepare_dialog, 154);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_matching, 155);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_message_anchor, 156);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_message_content, 157);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_messages, 158);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_mine, 159);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_pager, 160);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_phone_bind_dialog, 161);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank, 162);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank_detail, 163);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank_switch, 164);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_sticker, 165);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_unlock_message, 166);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_user_detail, 167);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_user_edit, 168);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_video_history, 169);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_viewpager, 170);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_waiting, 171);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.free_invite_message_item, 172);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.free_message_empty_layout, 173);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.guide_home_wait_mode, 174);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.header_anchor_list_star, 175);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.header_rank, 176);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.image_crop_layout, 177);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.invoke_item_layout, 178);
    // A put with a key already present replaces the old value instead of adding a second entry.
    // Each R.layout field names its own resource, so every put here adds a new key. If two fields
    // ever resolved to the same integer, the later code would win, the earlier code would become
    // unreachable, and size() would report fewer than 338 entries.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_about_us_view, 179);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_blocked_user, 180);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_cancel_subscribe, 181);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_charm_rank, 182);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_charming_rank_top, 183);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_anchor_footer, 184);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_footer, 185);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_header, 186);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_office_footer, 187);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_conversation, 188);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_custom_tab, 189);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_daily_report, 190);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_follow, 191);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_gift, 192);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_greet_anchor_info, 193);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_head, 194);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_message_divice, 195);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_message_load, 196);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_mine, 197);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_permission, 198);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_phone_binding, 199);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_radio, 200);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rank, 201);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_received_gift, 202);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_recent_pay, 203);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_recent_pay_user, 204);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_content, 205);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_rank, 206);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_rank_top, 207);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_select_country, 208);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_setting_view, 209);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_sticker_image, 210);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_text, 211);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_time_line, 212);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_user_banner, 213);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_user_info, 214);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_video_history, 215);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_web_jump, 216);
    // These three phone-binding layouts hold consecutive codes 228 through 230 only because their
    // names sort next to each other. Nearness of codes carries no meaning beyond that, so a range
    // check over several codes is not a reliable way to pick out a family of layouts.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_anchor_sms_status, 217);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_anchor_video_locked, 218);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_billing_progress, 219);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_create_order_failed, 220);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_emoji_unlock, 221);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_empty_data, 222);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_item_report, 223);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_main_entry_first_show, 224);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_main_entry_icon, 225);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_message_chat_entry_icon, 226);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_message_gift, 227);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_failed, 228);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_success, 229);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_warning, 230);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_qc_home, 231);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_rank_type, 232);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_show_support, 233);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_user, 234);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_video_chat_entry_icon, 235);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.learn_more_content, 236);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.learn_more_content_no_title, 237);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.load_item, 238);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.loading_layout, 239);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.luck_item_view, 240);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_anchor_layout, 241);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_des_layout, 242);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_layout, 243);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_list_layout, 244);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_remind_dialog, 245);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_header, 246);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_pricing_layout, 247);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_sku_item, 248);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.messages_coin_recharge, 249);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.migrate_dialog, 250);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.new_buy_coins_layout, 251);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pick_gallery_dialog_item, 252);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pick_gallery_layout, 253);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pment_invoke_layout, 254);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pop_auto_renewal_tips, 255);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popup_rank_switch, 256);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popwindow_delete_conversation, 257);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popwindow_message_long_click, 258);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pre_payment_dialog_layout, 259);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_activity_bottom_default, 260);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_activity_bottom_paying, 261);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_dialog_layout, 262);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_list_item_layout, 263);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_user_card_layout, 264);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match, 265);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match_connecting, 266);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match_loading, 267);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.radio_group_profile, 268);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.rating_dialog, 269);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.select_p_fragment, 270);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.skuitem_flag_view, 271);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.sticker_item, 272);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.sticker_layout, 273);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.tab_sticker, 274);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.tab_video_emoji, 275);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toast, 276);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toolbar, 277);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toolbar_detail, 278);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.upi_item_select_layout, 279);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.upi_pay_fragment, 280);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.user_info_webview_layout, 281);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_beauty, 282);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_emoji_item, 283);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_emojis, 284);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_gifts, 285);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_message_input, 286);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_prop_item, 287);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_emoji_item_view, 288);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_gift_item_view, 289);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_text_item_view, 290);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_recharge, 291);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_emoji_item_view, 292);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_gift_item_view, 293);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_text_item_view, 294);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sku_item, 295);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sticker_item, 296);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_stickers, 297);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_vip_subscribe_item_view, 298);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_widgets_fragment, 299);
    // The view_ group runs from 300 through 332 and is followed by the vip_, warning_, web_ and
    // work_ names. The same sorted, gap-free rule holds here as everywhere else in the block.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_activity_page, 300);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_alarm, 301);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album, 302);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album_image, 303);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album_video, 304);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_chat_bar, 305);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_city_group, 306);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_coins_number, 307);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_count_down, 308);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_detail_video, 309);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_empty, 310);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_image_view, 311);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_cloud_anchor, 312);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_dialog_recharge, 313);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_live_dialog_recharge, 314);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_live_suggest_recharge, 315);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_vip, 316);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_message_sticker, 317);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_mgrmessage_item, 318);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_not_vip, 319);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_pay_help, 320);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_received_gifts, 321);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_recycler, 322);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_send_state, 323);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_sms_count_down, 324);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_status_item, 325);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_top_fans, 326);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_translation_state, 327);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_trumpet_queue, 328);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_user_item, 329);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_user_item_hint, 330);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_vip, 331);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_vip_price, 332);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.vip_view_pager_item, 333);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.warning_tip, 334);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.web_common_layout, 335);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.web_payment_layout, 336);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.webview_layout, 337);
    // The last code, 338, equals both the entry count and the capacity given when LAYOUT_IDS is
    // created. Keeping those three numbers equal keeps the code range dense: every integer from 1
    // through 338 maps back to exactly one layout, and no code is skipped or reused. A layout
    // added after this line in sort order gets 339, and the capacity at the top should then read
    // 339 to keep the arrays from growing during initialization.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.work_report_index_item, 338);
  }
}
