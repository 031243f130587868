/*
 * Maps string content ids to Android resource ids so screens can show each item's picture, with
 * one read-only map per content kind built once when the object is first used. lookupResId picks a
 * map from the kind string and reads the id from it; an unknown kind or a missing id yields 0, so
 * callers must treat 0 as "no picture". The same key can appear in different maps with different
 * pictures: "tree" under "story" and under "wonder" gives two drawables, so the kind always has to
 * be passed. sectionGifs holds raw resources and has no lookupResId branch, so it is read
 * directly.
 */
package app.quiz2

import ir.ixrilix.app.R

// =======================================================================
//  کاتالوگ هنری: هر محتوای دارای شناسه در اینجا به تصویر اختصاصی متصل می‌شود.
// =======================================================================

object ArtCatalog {

    // ────────────── داستان‌ها: شناسه → تصویر ──────────────
    val stories: Map<String, Int> = mapOf(
        "a-armin" to R.drawable.art_stories_story_17_addiction_armin_park,
        "a-enron" to R.drawable.art_stories_story_adult_03_enron_accounting,
        "a-karimi" to R.drawable.art_stories_story_adult_10_addiction_karimi_enfejar,
        "a-madoff" to R.drawable.art_stories_story_adult_02_bernie_madoff,
        "a-ponzi" to R.drawable.art_stories_story_adult_01_charles_ponzi,
        "a-saman" to R.drawable.art_stories_story_teen_10_addiction_saman_betting,
        "a-wirecard" to R.drawable.art_stories_story_adult_05_wirecard_missing_billions,
        "a-worldcom" to R.drawable.art_stories_story_adult_04_worldcom_expenses,
        "a2-cure-ad" to R.drawable.art_stories_story_adult_19_a2_cure_ad,
        "a2-fake-job" to R.drawable.art_stories_story_adult_17_a2_fake_job,
        "a2-ponzi-neighbour" to R.drawable.art_stories_story_adult_15_a2_ponzi_neighbour,
        "a2-signal-channel" to R.drawable.art_stories_story_adult_16_a2_signal_channel,
        "a2-used-car" to R.drawable.art_stories_story_adult_18_a2_used_car,
        "ad2-kaveh" to R.drawable.art_stories_story_adult_13_ad2_kaveh,
        "ad2-yas" to R.drawable.art_stories_story_teen_21_ad2_yas,
        "c-amir" to R.drawable.art_stories_story_adult_09_crisis_amir_recovery,
        "c-fatemeh" to R.drawable.art_stories_story_teen_09_crisis_fatemeh_message,
        "c-sina" to R.drawable.art_stories_story_16_crisis_sina_gray_cloud,
        "c2-hasti" to R.drawable.art_stories_story_29_c2_hasti,
        "c2-saba" to R.drawable.art_stories_story_teen_20_c2_saba,
        "cake" to R.drawable.art_stories_story_02_cake,
        "crow" to R.drawable.art_stories_story_11_crow,
        "elephant" to R.drawable.art_stories_story_08_elephant,
        "friend" to R.drawable.art_stories_story_05_friend,
        "grapes" to R.drawable.art_stories_story_03_grapes,
        "h-arkan" to R.drawable.art_stories_story_13_health_arash_pill,
        "h-rezaei" to R.drawable.art_stories_story_adult_06_health_rezaei_extract,
        "h-sara" to R.drawable.art_stories_story_teen_06_health_sara_capsule,
        "h2-kiyan" to R.drawable.art_stories_story_27_h2_kiyan,
        "h2-navid" to R.drawable.art_stories_story_teen_17_h2_navid,
        "j-ahmadi" to R.drawable.art_stories_story_adult_11_judicial_ahmadi_subpoena,
        "j-ali" to R.drawable.art_stories_story_teen_11_judicial_ali_evidence,
        "j-reyhaneh" to R.drawable.art_stories_story_18_judicial_reyhaneh_fair_rule,
        "j2-negar" to R.drawable.art_stories_story_adult_14_j2_negar,
        "j2-yas" to R.drawable.art_stories_story_30_j2_yas,
        "k-group-photo" to R.drawable.art_stories_story_21_k_group_photo,
        "k-lucky-bracelet" to R.drawable.art_stories_story_22_k_lucky_bracelet,
        "k-missing-homework" to R.drawable.art_stories_story_19_k_missing_homework,
        "k-prize-msg" to R.drawable.art_stories_story_24_k_prize_msg,
        "k-teacher-said" to R.drawable.art_stories_story_25_k_teacher_said,
        "k-two-friends" to R.drawable.art_stories_story_26_k_two_friends,
        "k-two-shops" to R.drawable.art_stories_story_20_k_two_shops,
        "k-well" to R.drawable.art_stories_story_23_k_well,
        "lamb" to R.drawable.art_stories_story_10_lamb,
        "m-ali" to R.drawable.art_stories_story_teen_07_migration_ali_admission,
        "m-maryam" to R.drawable.art_stories_story_14_migration_maryam_new_home,
        "m-mohammadi" to R.drawable.art_stories_story_adult_07_migration_mohammadi_visa,
        "m2-elmira" to R.drawable.art_stories_story_teen_18_m2_elmira,
        "m2-farhad" to R.drawable.art_stories_story_adult_12_m2_farhad,
        "nuts" to R.drawable.art_stories_story_12_nuts,
        "r-negar" to R.drawable.art_stories_story_teen_08_relationship_negar_boundaries,
        "r-parsa" to R.drawable.art_stories_story_15_relationship_parsa_friendship,
        "r-zahra" to R.drawable.art_stories_story_adult_08_relationship_zahra_vetting,
        "r2-bahar" to R.drawable.art_stories_story_28_r2_bahar,
        "r2-mona" to R.drawable.art_stories_story_teen_19_r2_mona,
        "rooster" to R.drawable.art_stories_story_09_rooster,
        "shoes" to R.drawable.art_stories_story_06_shoes,
        "t-deepfake" to R.drawable.art_stories_story_teen_03_deepfake_principal,
        "t-influencer" to R.drawable.art_stories_story_teen_01_influencer_watch,
        "t-pressure" to R.drawable.art_stories_story_teen_04_peer_pressure_night,
        "t-rumor" to R.drawable.art_stories_story_teen_02_exam_rumor,
        "t-trap" to R.drawable.art_stories_story_teen_05_ponzi_game,
        "t2-deepfake-voice" to R.drawable.art_stories_story_teen_15_t2_deepfake_voice,
        "t2-giveaway" to R.drawable.art_stories_story_teen_13_t2_giveaway,
        "t2-influencer-diet" to R.drawable.art_stories_story_teen_16_t2_influencer_diet,
        "t2-screenshot" to R.drawable.art_stories_story_teen_12_t2_screenshot,
        "t2-study-app" to R.drawable.art_stories_story_teen_14_t2_study_app,
        "tree" to R.drawable.art_stories_story_04_tree,
        "van" to R.drawable.art_stories_story_01_van,
        "wolf" to R.drawable.art_stories_story_07_wolf
    )

    // ────────────── معماها: شناسه → تصویر ──────────────
    val mysteries: Map<String, Int> = mapOf(
        "footprints" to R.drawable.art_mysteries_mystery_footprints,
        "glasses" to R.drawable.art_mysteries_mystery_glasses,
        "mx-bike-lock" to R.drawable.art_mysteries_mystery_mx_bike_lock,
        "mx-cake" to R.drawable.art_mysteries_mystery_mx_cake,
        "mx-exam-date" to R.drawable.art_mysteries_mystery_mx_exam_date,
        "mx-library" to R.drawable.art_mysteries_mystery_mx_library,
        "mx-parcel" to R.drawable.art_mysteries_mystery_mx_parcel,
        "mx-plant" to R.drawable.art_mysteries_mystery_mx_plant,
        "mx3-crow" to R.drawable.art_mysteries_mystery_mx3_crow,
        "mx3-mice" to R.drawable.art_mysteries_mystery_mx3_mice,
        "mx3-nickname" to R.drawable.art_mysteries_mystery_mx3_nickname,
        "mx3-pot" to R.drawable.art_mysteries_mystery_mx3_pot,
        "mx3-robot" to R.drawable.art_mysteries_mystery_mx3_robot,
        "sandwich" to R.drawable.art_mysteries_mystery_sandwich,
        "wall" to R.drawable.art_mysteries_mystery_wall
    )

    // ────────────── شگفتی‌ها: شناسه → تصویر ──────────────
    val wonders: Map<String, Int> = mapOf(
        "beauty" to R.drawable.art_wonders_wonder_beauty,
        "because" to R.drawable.art_wonders_wonder_because,
        "big-bang" to R.drawable.art_wonders_wonder_big_bang,
        "chance" to R.drawable.art_wonders_wonder_chance,
        "change" to R.drawable.art_wonders_wonder_change,

        "charity" to R.drawable.art_wonders_wonder_charity,
        "courage" to R.drawable.art_wonders_wonder_courage,
        "criticize" to R.drawable.art_wonders_wonder_criticize,
        "define" to R.drawable.art_wonders_wonder_define,
        "dream" to R.drawable.art_wonders_wonder_dream,

        "fairness" to R.drawable.art_wonders_wonder_fairness,
        "feelings" to R.drawable.art_wonders_wonder_feelings,
        "freedom" to R.drawable.art_wonders_wonder_freedom,
        "freewill" to R.drawable.art_wonders_wonder_freewill,
        "friends" to R.drawable.art_wonders_wonder_friends,

        "gravity" to R.drawable.art_wonders_wonder_gravity,
        "happy" to R.drawable.art_wonders_wonder_happy,
        "identity" to R.drawable.art_wonders_wonder_identity,
        "impossible" to R.drawable.art_wonders_wonder_impossible,
        "knowing" to R.drawable.art_wonders_wonder_knowing,

        "liar" to R.drawable.art_wonders_wonder_liar,
        "lie" to R.drawable.art_wonders_wonder_lie,
        "lie-self" to R.drawable.art_wonders_wonder_lie_self,
        "linked" to R.drawable.art_wonders_wonder_linked,
        "little-things" to R.drawable.art_wonders_wonder_little_things,

        "logic" to R.drawable.art_wonders_wonder_logic,
        "majority" to R.drawable.art_wonders_wonder_majority,
        "nothing" to R.drawable.art_wonders_wonder_nothing,
        "numbers" to R.drawable.art_wonders_wonder_numbers,
        "opinions" to R.drawable.art_wonders_wonder_opinions,

        "promise" to R.drawable.art_wonders_wonder_promise,
        "red" to R.drawable.art_wonders_wonder_red,
        "reward" to R.drawable.art_wonders_wonder_reward,
        "robots" to R.drawable.art_wonders_wonder_robots,
        "systems" to R.drawable.art_wonders_wonder_systems,

        "technology" to R.drawable.art_wonders_wonder_technology,
        "time" to R.drawable.art_wonders_wonder_time,
        "tree" to R.drawable.art_wonders_wonder_tree,
        "truth" to R.drawable.art_wonders_wonder_truth,
        "violence" to R.drawable.art_wonders_wonder_violence,

        "wd-cake" to R.drawable.art_wonders_wonder_wd_cake,
        "wd-color" to R.drawable.art_wonders_wonder_wd_color,
        "wd-copied" to R.drawable.art_wonders_wonder_wd_copied,
        "wd-kidsrules" to R.drawable.art_wonders_wonder_wd_kidsrules,
        "wd-kindness" to R.drawable.art_wonders_wonder_wd_kindness,

        "wd-memory" to R.drawable.art_wonders_wonder_wd_memory,
        "wd-name" to R.drawable.art_wonders_wonder_wd_name,
        "wd-river" to R.drawable.art_wonders_wonder_wd_river,
        "wd-robotdog" to R.drawable.art_wonders_wonder_wd_robotdog,
        "wd-rules" to R.drawable.art_wonders_wonder_wd_rules,

        "wd-ship" to R.drawable.art_wonders_wonder_wd_ship,
        "wd-silence" to R.drawable.art_wonders_wonder_wd_silence,
        "why" to R.drawable.art_wonders_wonder_why,
        "wrongs" to R.drawable.art_wonders_wonder_wrongs
    )

    // ────────────── ابزارها: شناسه → تصویر ──────────────
    val tools: Map<String, Int> = mapOf(
        "define" to R.drawable.art_tools_tool_define,
        "experiment" to R.drawable.art_tools_tool_experiment,
        "factopinion" to R.drawable.art_tools_tool_factopinion,
        "incentive" to R.drawable.art_tools_tool_incentive,
        "liemotive" to R.drawable.art_tools_tool_liemotive,
        "magic" to R.drawable.art_tools_tool_magic,
        "sides" to R.drawable.art_tools_tool_sides,
        "slowdown" to R.drawable.art_tools_tool_slowdown,
        "source" to R.drawable.art_tools_tool_source,
        "t2-basket" to R.drawable.art_tools_tool_evidence_basket,
        "t2-map" to R.drawable.art_tools_tool_reason_map,
        "t2-numbers" to R.drawable.art_tools_tool_number_magnifier,
        "t2-opposite" to R.drawable.art_tools_tool_opposite_side,
        "t2-whys" to R.drawable.art_tools_tool_five_whys,
        "witness" to R.drawable.art_tools_tool_witness
    )

    // ────────────── تصمیم‌ها: شناسه → تصویر ──────────────
    val decisions: Map<String, Int> = mapOf(
        "d-charity" to R.drawable.art_decisions_decision_07_fake_charity_campaign,
        "d-grooming" to R.drawable.art_decisions_decision_02_online_grooming,
        "d-job" to R.drawable.art_decisions_decision_08_fake_job_registration_fee,
        "d-loan" to R.drawable.art_decisions_decision_06_family_loan_pool,
        "d-presale" to R.drawable.art_decisions_decision_05_presale_apartment_trap,
        "d-signal" to R.drawable.art_decisions_decision_01_signal_pump_dump,
        "d-sms" to R.drawable.art_decisions_decision_04_fake_court_sms,
        "d-viral" to R.drawable.art_decisions_decision_03_viral_roof_challenge,
        "d2-accident" to R.drawable.art_decisions_decision_15_cash_settlement_at_intersection,
        "d2-borrow" to R.drawable.art_decisions_decision_12_two_day_betting_loan,
        "d2-cheat" to R.drawable.art_decisions_decision_10_guaranteed_exam_questions,
        "d2-crypto" to R.drawable.art_decisions_decision_14_family_guaranteed_fund,
        "d2-deposit" to R.drawable.art_decisions_decision_13_cash_rent_no_receipt,
        "d2-forward" to R.drawable.art_decisions_decision_09_forwarded_night_video,
        "d2-party" to R.drawable.art_decisions_decision_11_unsupervised_house_party,
        "d2-telemed" to R.drawable.art_decisions_decision_16_whatsapp_clinic,
        "d-kid-stranger" to R.drawable.art_emergency_emergency_kid_home_alone_knock,
        "d-kid-rumor" to R.drawable.art_emergency_emergency_teen_school_rumor,
        "d-kid-password" to R.drawable.art_emergency_emergency_kid_fake_prize,
        "d-kid-vase" to R.drawable.art_emergency_emergency_kid_admitting_mistake,
        "d-kid-dare" to R.drawable.art_emergency_emergency_teen_dangerous_dare,
        "d3-blank-safa" to R.drawable.art_lifeskills_lifeskills_17_career_workplace,
        "d3-landlord-deposit" to R.drawable.art_lifeskills_lifeskills_18_housing_transactions,
        "d3-guarantor-family" to R.drawable.art_lifeskills_lifeskills_20_communication_boundaries,
        "d3-insta-halfprice" to R.drawable.art_lifeskills_lifeskills_21_consumer_traps,
        "d3-staged-crash" to R.drawable.art_lifeskills_lifeskills_24_urban_traffic_safety,
        "d3-bnpl-trap" to R.drawable.art_lifeskills_lifeskills_21_consumer_traps,
        "d3-rushed-marriage" to R.drawable.art_lifeskills_lifeskills_19_family_parenting,
        "d3-elder-quack" to R.drawable.art_lifeskills_lifeskills_23_eldercare_parents,
        "d3-elder-poa" to R.drawable.art_lifeskills_lifeskills_23_eldercare_parents,
        "d3-school-bully" to R.drawable.art_lifeskills_lifeskills_20_communication_boundaries,
        "d3-freelance-nopay" to R.drawable.art_lifeskills_lifeskills_17_career_workplace,
        "d3-betting-link" to R.drawable.art_lifeskills_lifeskills_15_behavioral_financial_traps
    )

    /**
     * Topic words map to life-skills drawables, reached through lookupResId with kind
     * "lifeskills". Several of these drawables are also used by entries in decisions and
     * emergency, so swapping one resource changes every screen that shares it. A key resolves only
     * within its own map: lookupResId("lifeskills", "money") gives the money_shield picture, while
     * lookupResId("emergency", "money") gives the golden_ten_minutes_bank picture. With mapOf, a
     * key repeated inside this map keeps only its later entry and raises no error, so new keys
     * must be unique here.
     */
    val lifeskills: Map<String, Int> = mapOf(
        "addiction" to R.drawable.art_lifeskills_lifeskills_15_behavioral_financial_traps,
        "boundaries" to R.drawable.art_lifeskills_lifeskills_09_boundaries_language,
        "career" to R.drawable.art_lifeskills_lifeskills_17_career_workplace,
        "civic" to R.drawable.art_lifeskills_lifeskills_06_civic_compass,
        "communication" to R.drawable.art_lifeskills_lifeskills_20_communication_boundaries,
        "community" to R.drawable.art_lifeskills_lifeskills_10_trust_community,
        "consumer" to R.drawable.art_lifeskills_lifeskills_21_consumer_traps,
        "crisis" to R.drawable.art_lifeskills_lifeskills_14_crisis_resilience,
        "critical" to R.drawable.art_lifeskills_lifeskills_01_critical_thinking,
        "digital" to R.drawable.art_lifeskills_lifeskills_07_digital_wall,
        "eldercare" to R.drawable.art_lifeskills_lifeskills_23_eldercare_parents,
        "family" to R.drawable.art_lifeskills_lifeskills_19_family_parenting,
        "health" to R.drawable.art_lifeskills_lifeskills_11_health_body,
        "housing" to R.drawable.art_lifeskills_lifeskills_18_housing_transactions,
        "judicial" to R.drawable.art_lifeskills_lifeskills_16_judicial_citizen_rights,
        "law" to R.drawable.art_lifeskills_lifeskills_05_law_shield,
        "learning" to R.drawable.art_lifeskills_lifeskills_22_deep_learning_focus,
        "media" to R.drawable.art_lifeskills_lifeskills_03_truth_radar,
        "migration" to R.drawable.art_lifeskills_lifeskills_12_migration_adaptation,
        "mind" to R.drawable.art_lifeskills_lifeskills_02_mind_armor,
        "money" to R.drawable.art_lifeskills_lifeskills_04_money_shield,
        "relationship" to R.drawable.art_lifeskills_lifeskills_13_relationship_family,
        "response" to R.drawable.art_lifeskills_lifeskills_08_response_protocol,
        "safety" to R.drawable.art_lifeskills_lifeskills_24_urban_traffic_safety
    )

    // ────────────── هشت هوش: شناسه → تصویر ──────────────
    val talents: Map<String, Int> = mapOf(
        "bodily" to R.drawable.art_talents_talent_bodily,
        "linguistic" to R.drawable.art_talents_talent_linguistic,
        "logical" to R.drawable.art_talents_talent_logical,
        "musical" to R.drawable.art_talents_talent_musical,
        "naturalist" to R.drawable.art_talents_talent_naturalist,
        "self" to R.drawable.art_talents_talent_self,
        "social" to R.drawable.art_talents_talent_social,
        "spatial" to R.drawable.art_talents_talent_spatial
    )

    // ────────────── اورژانس: شناسه → تصویر ──────────────
    val emergency: Map<String, Int> = mapOf(
        "blank_safa" to R.drawable.art_lifeskills_lifeskills_17_career_workplace,
        "bully_school" to R.drawable.art_lifeskills_lifeskills_20_communication_boundaries,
        "callback" to R.drawable.art_emergency_emergency_adult_bank_impersonation,
        "contract" to R.drawable.art_emergency_emergency_adult_dubious_contract,
        "elder_phishing" to R.drawable.art_lifeskills_lifeskills_23_eldercare_parents,
        "elevator_fear" to R.drawable.art_lifeskills_lifeskills_24_urban_traffic_safety,
        "evidence" to R.drawable.art_emergency_emergency_adult_digital_evidence_chain,
        "fake" to R.drawable.art_emergency_emergency_teen_fake_account,
        "friend" to R.drawable.art_emergency_emergency_teen_friend_in_danger,
        "insta_scam" to R.drawable.art_lifeskills_lifeskills_21_consumer_traps,
        "knock" to R.drawable.art_emergency_emergency_kid_home_alone_knock,
        "landlord_crisis" to R.drawable.art_lifeskills_lifeskills_18_housing_transactions,
        "lost" to R.drawable.art_emergency_emergency_kid_lost_in_crowd,
        "mistake" to R.drawable.art_emergency_emergency_kid_admitting_mistake,
        "money" to R.drawable.art_emergency_emergency_adult_golden_ten_minutes_bank,
        "password" to R.drawable.art_emergency_emergency_teen_leaked_password,
        "phishing" to R.drawable.art_emergency_emergency_adult_phishing_sms,
        "photo" to R.drawable.art_emergency_emergency_kid_personal_photo,
        "pressure" to R.drawable.art_emergency_emergency_teen_dangerous_dare,
        "prize" to R.drawable.art_emergency_emergency_kid_fake_prize,
        "romance" to R.drawable.art_emergency_emergency_adult_romance_scam_recovery,
        "rumor" to R.drawable.art_emergency_emergency_teen_school_rumor,
        "scam" to R.drawable.art_emergency_emergency_teen_financial_loss,
        "scared" to R.drawable.art_emergency_emergency_kid_bad_secret,
        "staged_crash" to R.drawable.art_lifeskills_lifeskills_24_urban_traffic_safety,
        "storm" to R.drawable.art_emergency_emergency_adult_family_argument,
        "street_harass" to R.drawable.art_lifeskills_lifeskills_24_urban_traffic_safety,
        "threat" to R.drawable.art_emergency_emergency_teen_cyber_blackmail
    )

    // ────────────── سطح‌های بازی مغالطه ──────────────
    val fallacyLevels: Map<String, Int> = mapOf(
        "adultpro" to R.drawable.art_games_game_fallacy_adultpro,
        "easy" to R.drawable.art_games_game_fallacy_kid,
        "hard" to R.drawable.art_games_game_fallacy_teen,
        "propaganda" to R.drawable.art_games_game_fallacy_propaganda,
        "teenpro" to R.drawable.art_games_game_fallacy_teenpro
    )

    // ────────────── ایستگاه‌ها: نام → تصویر ──────────────
    val stations: Map<String, Int> = mapOf(
        "اولین ماموریت" to R.drawable.art_stations_station_first,
        "ایستگاهِ تازه" to R.drawable.art_stations_station_newwave,
        "دنیای شگفتی" to R.drawable.art_stations_station_wonder,
        "ذهن تیزبین" to R.drawable.art_stations_station_sharp,
        "سپر ذهن" to R.drawable.art_stations_station_lifeskills,
        "شکارچی مغالطه" to R.drawable.art_stations_station_fallacy,
        "مدرسه کارآگاهان" to R.drawable.art_stations_station_school,
        "پرسش\u200cهای بزرگ" to R.drawable.art_stations_station_bigquestions,
        "پرونده\u200cهای واقعی" to R.drawable.art_stations_station_realcases
    )

    // ────────────── نشان‌ها: شناسه → تصویر ──────────────
    val badges: Map<String, Int> = mapOf(
        "10" to R.drawable.art_badges_badge_1,
        "100" to R.drawable.art_badges_badge_4,
        "200" to R.drawable.art_badges_badge_5,
        "25" to R.drawable.art_badges_badge_2,
        "50" to R.drawable.art_badges_badge_3
    )

    // ────────────── کاور بازی‌ها (id → تصویر) ──────────────
    val games: Map<String, Int> = mapOf(
        "discuss" to R.drawable.art_games_game_discuss,
        "factinferenceopinion" to R.drawable.art_games_game_factinferenceopinion,
        "factopinion" to R.drawable.art_games_game_factopinion,
        "fallacyduel" to R.drawable.art_games_game_fallacy_duel,
        "goodreason" to R.drawable.art_games_game_goodreason,
        "medialiteracy" to R.drawable.art_games_game_medialiteracy,
        "mysteries" to R.drawable.art_games_game_mysteries,
        "order" to R.drawable.art_games_game_order,
        "quantifier" to R.drawable.art_games_game_quantifier,
        "riddles" to R.drawable.art_games_game_riddles,
        "testclaims" to R.drawable.art_games_game_testclaims,
        "truth" to R.drawable.art_games_game_truth,
        "twosides" to R.drawable.art_games_game_twosides
    )

    // ────────────── راهنمای هوش‌ها (id → تصویر) ──────────────
    val talentGuides: Map<String, Int> = mapOf(
        "bodily" to R.drawable.art_talents_guide_bodily,
        "linguistic" to R.drawable.art_talents_guide_linguistic,
        "logical" to R.drawable.art_talents_guide_logical,
        "musical" to R.drawable.art_talents_guide_musical,
        "naturalist" to R.drawable.art_talents_guide_naturalist,
        "self" to R.drawable.art_talents_guide_self,
        "social" to R.drawable.art_talents_guide_social,
        "spatial" to R.drawable.art_talents_guide_spatial
    )

    // ────────────── تصاویر رابط کاربری (مفهوم → تصویر) ──────────────
    val uiArt: Map<String, Int> = mapOf(
        "bg_confetti" to R.drawable.art_backgrounds_bg_confetti,
        "bg_dark" to R.drawable.art_backgrounds_bg_dark_texture,
        "bg_light" to R.drawable.art_backgrounds_bg_light_texture,
        "clue_board" to R.drawable.art_home_clue_board,
        "emergency_banner" to R.drawable.art_emergency_emergency_banner_hero,
        "hero_immunity" to R.drawable.art_home_hero_immunity_ring,
        "hero_streak" to R.drawable.art_home_hero_streak_flame,
        "mascot" to R.drawable.art_mascot_logo_mascot,
        "ranks" to R.drawable.art_home_detective_ranks,
        // آیکون‌های بخش‌ها
        "sec_adventure" to R.drawable.art_sections_section_adventure,
        "sec_daily" to R.drawable.art_sections_section_daily,
        "sec_dashboard" to R.drawable.art_sections_section_dashboard,
        "sec_decisions" to R.drawable.art_sections_section_decisions,
        "sec_games" to R.drawable.art_sections_section_games,
        "sec_home" to R.drawable.art_sections_section_home,
        "sec_lifeskills" to R.drawable.art_sections_section_lifeskills,
        "sec_notebook" to R.drawable.art_sections_section_notebook,
        "sec_profiles" to R.drawable.art_sections_section_profiles,
        "sec_stories" to R.drawable.art_sections_section_stories,
        "sec_talents" to R.drawable.art_sections_section_talents,
        "sec_tools" to R.drawable.art_sections_section_tools,
        "sec_treasure" to R.drawable.art_sections_section_treasure,
        "sec_wonders" to R.drawable.art_sections_section_wonders,
        "shield_emotional" to R.drawable.art_home_shield_emotional,
        "shield_mental" to R.drawable.art_home_shield_mental,
        "shield_practical" to R.drawable.art_home_shield_practical,
        "support_ticket" to R.drawable.art_emergency_emergency_support_ticket_crisis_activation
    )

    // GIFهای انیمیشنی بخش‌ها (raw)
    val sectionGifs: Map<String, Int> = mapOf(
        "home" to R.raw.gif_sec_home,
        "stories" to R.raw.gif_sec_stories,
        "games" to R.raw.gif_sec_games,
        "lifeskills" to R.raw.gif_sec_lifeskills,
        "decisions" to R.raw.gif_sec_decisions,
        "emergency" to R.raw.gif_sec_emergency,
        "wonders" to R.raw.gif_sec_wonders,
        "tools" to R.raw.gif_sec_tools,
        "talents" to R.raw.gif_sec_talents,
        "adventure" to R.raw.gif_sec_adventure,
        "glossary" to R.raw.gif_sec_glossary,
        "notebook" to R.raw.gif_sec_notebook,
        "casebuilder" to R.raw.gif_sec_casebuilder,
        "treasure" to R.raw.gif_sec_treasure,
        "activation" to R.raw.gif_sec_activation
    )

    // جستجوی تصویر بر اساس نوع و شناسه؛ اگر پیدا نشود ۰ برمی‌گردد
    fun lookupResId(kind: String, id: String): Int = when (kind) {
        "story" -> stories[id]
        "mystery" -> mysteries[id]
        "wonder" -> wonders[id]
        "tool" -> tools[id]
        "decision" -> decisions[id]
        "lifeskills" -> lifeskills[id]
        "emergency" -> emergency[id]
        "talent" -> talents[id]
        "station" -> stations[id]
        "badge" -> badges[id]
        "game" -> games[id]
        "talentguide" -> talentGuides[id]
        "ui" -> uiArt[id]
        "fallacylevel" -> fallacyLevels[id]
        else -> null
    } ?: 0
}
