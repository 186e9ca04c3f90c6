/*
 * Maps inflated layout views to their data binding classes for the data binding runtime. A static
 * table turns each R.layout id into a dense internal number from 1 to 279, and getDataBinder
 * splits that number into blocks of fifty, hands it to one of six helper switches, and has the
 * helper check the view's tag string before it constructs the matching binding class. Two layouts
 * are also served by an overload that takes an array of views. Reverse lookups turn a tag back
 * into a layout id and a small index into a variable name, and one further mapper is reported as a
 * dependency.
 */
package com.fenlazo.kabu.kaburoid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ArrowCardBinding2;
import app.databinding.LongTapButtonBinding;

/**
 * All state is static and filled in by class initializers before any method reads it, and the
 * instance methods only read those tables, so an instance carries no fields of its own. Three
 * places must stay in step when a layout is added: the LAYOUT_ constant with its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose fifty-id block covers that constant, and
 * the tag key in InnerLayoutIdLookup. Leaving out the first or second makes getDataBinder return
 * null, and leaving out the third makes getLayoutId return 0; neither throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout, so numbering from 1 keeps every registered layout
   * apart from a miss. The ids must also stay contiguous, since getDataBinder picks a helper from
   * the value alone: id 1 gives (1 - 1) / 50 = 0, the first block.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_CUSTOMALERTPANELVIEW = 2;

  private static final int LAYOUT_CUSTOMBUYSELLVIEW = 3;

  private static final int LAYOUT_CUSTOMERRORVIEW = 4;

  private static final int LAYOUT_CUSTOMFILTERSELECTIONVIEW = 5;

  private static final int LAYOUT_CUSTOMHISTORYACTIONHEADER = 6;

  /**
   * Id 7, like id 8 below, belongs to a layout whose binding class is constructed from an array of
   * views. These two are the only ids with a case in the View[] overload of getDataBinder, so any
   * other id passed to that overload yields null.
   */
  private static final int LAYOUT_CUSTOMNUMBERINPUTFORMVIEW = 7;

  private static final int LAYOUT_CUSTOMORDERPANELHEADER = 8;

  private static final int LAYOUT_CUSTOMPRODUCTTABLAYOUT = 9;

  private static final int LAYOUT_CUSTOMSNACKBAR = 10;

  private static final int LAYOUT_CUSTOMSTOCKINFOTAGSVIEW = 11;

  /**
   * Id 12 is the first of ten ids whose layout exists in both a default and a layout-land folder.
   * Both versions share this one id; the helper tells them apart by the prefix of the view's tag,
   * not by the id.
   */
  private static final int LAYOUT_DIALOGABOUTCHARTACTION = 12;

  private static final int LAYOUT_DIALOGACTUALPOSITIONACTION = 13;

  private static final int LAYOUT_DIALOGACTUALPOSITIONSFILTER = 14;

  private static final int LAYOUT_DIALOGAGREEMENTINFO = 15;

  private static final int LAYOUT_DIALOGAGREEMENTITEMS = 16;

  private static final int LAYOUT_DIALOGALERTLIMITERROR = 17;

  private static final int LAYOUT_DIALOGANNOUNCEMENTSDETAILPAGER = 18;

  private static final int LAYOUT_DIALOGBASEURLSETTINGS = 19;

  private static final int LAYOUT_DIALOGBASICCHARTSETTINGS = 20;

  private static final int LAYOUT_DIALOGBROWSINGVIEWPAGER = 21;

  private static final int LAYOUT_DIALOGCAUTIONINFO = 22;

  private static final int LAYOUT_DIALOGCHARTYPE = 23;

  private static final int LAYOUT_DIALOGCOLORPICKER = 24;

  private static final int LAYOUT_DIALOGDATATABLEPLAYGROUND = 25;

  private static final int LAYOUT_DIALOGDATERANGEPICKER = 26;

  private static final int LAYOUT_DIALOGEDITMARKETTOPPANELS = 27;

  private static final int LAYOUT_DIALOGEDITPRICEALERT = 28;

  private static final int LAYOUT_DIALOGEDITPRICEALERTLIST = 29;

  private static final int LAYOUT_DIALOGEDITSCREENING = 30;

  private static final int LAYOUT_DIALOGEDITSCREENINGTITLE = 31;

  private static final int LAYOUT_DIALOGEDITWATCHLIST = 32;

  private static final int LAYOUT_DIALOGEDITWATCHLISTTABORDER = 33;

  private static final int LAYOUT_DIALOGGRIDSINGLECHOICE = 34;

  private static final int LAYOUT_DIALOGHISTORYACTION = 35;

  private static final int LAYOUT_DIALOGHOMEMESSAGES = 36;

  private static final int LAYOUT_DIALOGINCIDENTINTENTINFO = 37;

  private static final int LAYOUT_DIALOGINSIDERCONFIRMATION = 38;

  private static final int LAYOUT_DIALOGLOADING = 39;

  private static final int LAYOUT_DIALOGLOGINERROR = 40;

  private static final int LAYOUT_DIALOGMARGININFO = 41;

  private static final int LAYOUT_DIALOGMULTIPLESELECTION = 42;

  private static final int LAYOUT_DIALOGNEWORDERACTION = 43;

  private static final int LAYOUT_DIALOGNEWSFILTER = 44;

  private static final int LAYOUT_DIALOGNUMBERINPUTFORM = 45;

  private static final int LAYOUT_DIALOGORDERCOMPLETE = 46;

  private static final int LAYOUT_DIALOGORDERCONFIRMATION = 47;

  private static final int LAYOUT_DIALOGORDEREDITPAGER = 48;

  private static final int LAYOUT_DIALOGORDERERROR = 49;

  /**
   * Id 50 closes the first block: (50 - 1) / 50 = 0, so createBindingsFor1To50 builds its binding.
   * Renumbering it to 51 would send it to createBindingsFor51To100, which has no case for it, and
   * getDataBinder would return null without any error.
   */
  private static final int LAYOUT_DIALOGORDERHISTORIESFILTER = 50;

  /**
   * Id 51 opens the second block, since (51 - 1) / 50 = 1 selects createBindingsFor51To100. It is
   * also one of the ten layouts with a layout-land variant, so its case accepts two tags.
   */
  private static final int LAYOUT_DIALOGORDERHISTORYACTION = 51;

  private static final int LAYOUT_DIALOGORDERPANEL = 52;

  private static final int LAYOUT_DIALOGPAINTMODE = 53;

  private static final int LAYOUT_DIALOGPANELITEMSELECTION = 54;

  private static final int LAYOUT_DIALOGPANELTYPESELECTION = 55;

  private static final int LAYOUT_DIALOGPRICEALERTSELECTION = 56;

  private static final int LAYOUT_DIALOGPRICEALERTSCONTAINER = 57;

  private static final int LAYOUT_DIALOGREFRESHINTERVAL = 58;

  private static final int LAYOUT_DIALOGRGBINPUT = 59;

  private static final int LAYOUT_DIALOGSEARCHSTOCKCONTAINER = 60;

  private static final int LAYOUT_DIALOGSINGLECHOICE = 61;

  private static final int LAYOUT_DIALOGSORTCONDITIONS = 62;

  private static final int LAYOUT_DIALOGSTOCKINFO = 63;

  private static final int LAYOUT_DIALOGSTYLESAMPLE = 64;

  private static final int LAYOUT_DIALOGTATEPOSITIONACTION = 65;

  private static final int LAYOUT_DIALOGTATEPOSITIONSFILTER = 66;

  private static final int LAYOUT_DIALOGTECHNICALPARAMETERS = 67;

  private static final int LAYOUT_DIALOGTECHNICALSETTINGSPAGER = 68;

  private static final int LAYOUT_DIALOGTECHNICALSETTINGSSELECTION = 69;

  private static final int LAYOUT_DIALOGTIMELIMITSELECTION = 70;

  private static final int LAYOUT_DIALOGWATCHLISTMEMO = 71;

  private static final int LAYOUT_DIALOGWATCHLISTSELECTION = 72;

  /**
   * Id 73 is paired in the static table with the dialog_rentaria_history_filter resource, and its
   * case in createBindingsFor51To100 expects that layout's tag. The pairing in the table, not the
   * spelling of the constant, decides which resource reaches this case.
   */
  private static final int LAYOUT_DIALOGYAKUJOHISTORYFILTER = 73;

  /**
   * Ids 74 and 75 are likewise registered for the dialog_telvolix_browsing_view_pager and
   * dialog_telvolix_container resources.
   */
  private static final int LAYOUT_DIALOGYUUTAIBROWSINGVIEWPAGER = 74;

  private static final int LAYOUT_DIALOGYUUTAICONTAINER = 75;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATUSCHECKER = 76;

  private static final int LAYOUT_FRAGMENTACTUALPOSITIONS = 77;

  private static final int LAYOUT_FRAGMENTACTUALPOSITIONSCONTAINER = 78;

  private static final int LAYOUT_FRAGMENTALERTPAGER = 79;

  private static final int LAYOUT_FRAGMENTALERTPRICELIST = 80;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 81;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTSDETAIL = 82;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTSPAGER = 83;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSETTINGS = 84;

  private static final int LAYOUT_FRAGMENTAYUMINE = 85;

  private static final int LAYOUT_FRAGMENTBOARDINFO = 86;

  private static final int LAYOUT_FRAGMENTBROWSINGVIEW = 87;

  private static final int LAYOUT_FRAGMENTCHART = 88;

  private static final int LAYOUT_FRAGMENTCHARTTABLE = 89;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 90;

  private static final int LAYOUT_FRAGMENTDUMMYWATCHLIST = 91;

  private static final int LAYOUT_FRAGMENTEDITPRODUCTMENUS = 92;

  private static final int LAYOUT_FRAGMENTHELP = 93;

  private static final int LAYOUT_FRAGMENTHISTORYPAGER = 94;

  private static final int LAYOUT_FRAGMENTHOME = 95;

  private static final int LAYOUT_FRAGMENTINDIVIDUALNEWSCONTAINER = 96;

  private static final int LAYOUT_FRAGMENTLOGIN = 97;

  private static final int LAYOUT_FRAGMENTMAIN = 98;

  private static final int LAYOUT_FRAGMENTMARGININFOACCOUNT2 = 99;

  /**
   * Id 100 is the last id of the second block: (100 - 1) / 50 = 1. The next constant, 101, belongs
   * to the third helper, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTMARGININFOPAGER = 100;

  private static final int LAYOUT_FRAGMENTMARGININFOTRANSITION = 101;

  private static final int LAYOUT_FRAGMENTMARGINSELLFILTER = 102;

  private static final int LAYOUT_FRAGMENTMARGINSELLSEARCH = 103;

  private static final int LAYOUT_FRAGMENTMARGINSELLSEARCHCONTAINER = 104;

  private static final int LAYOUT_FRAGMENTMARKETNEWSCONTAINER = 105;

  private static final int LAYOUT_FRAGMENTMARKETPAGER = 106;

  private static final int LAYOUT_FRAGMENTMARKETRANKINGS = 107;

  private static final int LAYOUT_FRAGMENTMARKETRANKINGSCONTAINER = 108;

  private static final int LAYOUT_FRAGMENTMARKETSUMMARIESPAGER = 109;

  private static final int LAYOUT_FRAGMENTMARKETSUMMARYITEMS = 110;

  private static final int LAYOUT_FRAGMENTMARKETTOP = 111;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHOST = 112;

  private static final int LAYOUT_FRAGMENTNEWS = 113;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 114;

  private static final int LAYOUT_FRAGMENTNEWSDETAILPAGER = 115;

  private static final int LAYOUT_FRAGMENTNOMEIGARAHISTORIES = 116;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 117;

  private static final int LAYOUT_FRAGMENTORDERCANCEL = 118;

  private static final int LAYOUT_FRAGMENTORDEREDIT = 119;

  private static final int LAYOUT_FRAGMENTORDERHISTORIESCONTAINER = 120;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 121;

  private static final int LAYOUT_FRAGMENTORDERSETTINGS = 122;

  private static final int LAYOUT_FRAGMENTPREFERENCEPAGER = 123;

  private static final int LAYOUT_FRAGMENTPRICEALERT = 124;

  private static final int LAYOUT_FRAGMENTPRODUCTPAGER = 125;

  private static final int LAYOUT_FRAGMENTPRORESSBAR = 126;

  private static final int LAYOUT_FRAGMENTSCREENINGDETAIL = 127;

  private static final int LAYOUT_FRAGMENTSCREENINGSEARCH = 128;

  private static final int LAYOUT_FRAGMENTSCREENINGSEARCHCONTAINER = 129;

  private static final int LAYOUT_FRAGMENTSCREENINGTOP = 130;

  private static final int LAYOUT_FRAGMENTSEARCHPAGER = 131;

  /**
   * Id 132 is registered for the fragment_alravel_info resource, and its case checks that layout's
   * tag.
   */
  private static final int LAYOUT_FRAGMENTSHIKIHOINFO = 132;

  private static final int LAYOUT_FRAGMENTSPLASH = 133;

  private static final int LAYOUT_FRAGMENTSTOCKDETAIL = 134;

  private static final int LAYOUT_FRAGMENTSTOCKSEARCH = 135;

  private static final int LAYOUT_FRAGMENTSTOCKSEARCHCONTAINER = 136;

  private static final int LAYOUT_FRAGMENTTATEPOSITIONLIST = 137;

  private static final int LAYOUT_FRAGMENTTATEPOSITIONORDERS = 138;

  private static final int LAYOUT_FRAGMENTTATEPOSITIONSUMMARY = 139;

  private static final int LAYOUT_FRAGMENTTATEPOSITIONSCONTAINER = 140;

  private static final int LAYOUT_FRAGMENTTECHNICALSETTINGS = 141;

  private static final int LAYOUT_FRAGMENTTRADEDIARY = 142;

  private static final int LAYOUT_FRAGMENTTRADEDIARYIMAGE = 143;

  private static final int LAYOUT_FRAGMENTWATCHLISTITEMS = 144;

  private static final int LAYOUT_FRAGMENTWATCHLISTPAGER = 145;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 146;

  private static final int LAYOUT_FRAGMENTYAKUJOHISTORIESCONTAINER = 147;

  private static final int LAYOUT_FRAGMENTYAKUJOHISTORYLIST = 148;

  private static final int LAYOUT_FRAGMENTYAKUJOHISTORYSUMMARY = 149;

  /**
   * Id 150 ends the third block, since (150 - 1) / 50 = 2 selects createBindingsFor101To150.
   */
  private static final int LAYOUT_FRAGMENTYUUTAIFILTER = 150;

  /**
   * Id 151 starts the fourth block: (151 - 1) / 50 = 3, handled by createBindingsFor151To200.
   */
  private static final int LAYOUT_FRAGMENTYUUTAIINFO = 151;

  private static final int LAYOUT_FRAGMENTYUUTAIINFO2 = 152;

  private static final int LAYOUT_FRAGMENTYUUTAISEARCH = 153;

  private static final int LAYOUT_FRAGMENTYUUTAISEARCHCONTAINER = 154;

  private static final int LAYOUT_FRAGMENTYUUTAISEARCHTOP = 155;

  private static final int LAYOUT_FRAGMENTYUUTAITOP = 156;

  private static final int LAYOUT_INCLUDECOLORPICKER = 157;

  private static final int LAYOUT_LAYOUTLOADING = 158;

  private static final int LAYOUT_LISTITEMACCOUNTOPENBANNER = 159;

  private static final int LAYOUT_LISTITEMACCOUNTTYPE = 160;

  private static final int LAYOUT_LISTITEMACTUALPOSITION = 161;

  private static final int LAYOUT_LISTITEMAGREEMENTITEM = 162;

  private static final int LAYOUT_LISTITEMANNOUNCEMENTLABEL = 163;

  private static final int LAYOUT_LISTITEMANNOUNCEMENTS = 164;

  private static final int LAYOUT_LISTITEMAYUMINE = 165;

  private static final int LAYOUT_LISTITEMBOARDINFOITEM = 166;

  private static final int LAYOUT_LISTITEMBUSINESSCATEGORY = 167;

  private static final int LAYOUT_LISTITEMCAUTIONINFO = 168;

  private static final int LAYOUT_LISTITEMCHARTLINE = 169;

  private static final int LAYOUT_LISTITEMCHARTTABLEROW = 170;

  private static final int LAYOUT_LISTITEMDEPRECATEDPANELLARGECHART = 171;

  private static final int LAYOUT_LISTITEMDEPRECATEDPANELLIST = 172;

  private static final int LAYOUT_LISTITEMDEPRECATEDPANELSMALLCHART = 173;

  private static final int LAYOUT_LISTITEMEDITPRICEALERT = 174;

  private static final int LAYOUT_LISTITEMERROR = 175;

  private static final int LAYOUT_LISTITEMFLOATINGAYUMINE = 176;

  private static final int LAYOUT_LISTITEMGRIDSINGLECHOICE = 177;

  private static final int LAYOUT_LISTITEMGRIDSINGLECHOICEWITHICON = 178;

  private static final int LAYOUT_LISTITEMHISTORYSORT = 179;

  private static final int LAYOUT_LISTITEMHOMEBANNER = 180;

  private static final int LAYOUT_LISTITEMHOMEMENU = 181;

  private static final int LAYOUT_LISTITEMHOMEMENUPLANNINGS = 182;

  private static final int LAYOUT_LISTITEMHOMEMESSAGENORMALFORCOLOREDBACKGROUND = 183;

  private static final int LAYOUT_LISTITEMHOMEMESSAGENORMALFORWHITEBACKGROUND = 184;

  private static final int LAYOUT_LISTITEMHOMEMESSAGERANKINGFORCOLOREDBACKGROUND = 185;

  private static final int LAYOUT_LISTITEMHOMEMESSAGERANKINGFORWHITEBACKGROUND = 186;

  private static final int LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORCOLOREDBACKGROUND = 187;

  private static final int LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORWHITEBACKGROUND = 188;

  private static final int LAYOUT_LISTITEMLOADING = 189;

  private static final int LAYOUT_LISTITEMMARGININFO = 190;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONBORDER = 191;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONCOLUMN = 192;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONHEADER = 193;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME1 = 194;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME2 = 195;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME3 = 196;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE1 = 197;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE2 = 198;

  private static final int LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE3 = 199;

  /**
   * Ids 200 and 201 straddle the boundary between createBindingsFor151To200 and
   * createBindingsFor201To250: (200 - 1) / 50 = 3 but (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMMARGINSELLSEARCH = 200;

  private static final int LAYOUT_LISTITEMMARKET = 201;

  private static final int LAYOUT_LISTITEMMARKETRANKING4COLUMNS = 202;

  private static final int LAYOUT_LISTITEMMARKETRANKING5COLUMNS = 203;

  private static final int LAYOUT_LISTITEMMARKETSUMMARYBOTTOMMESSAGE = 204;

  private static final int LAYOUT_LISTITEMMARKETSUMMARYCFD = 205;

  private static final int LAYOUT_LISTITEMMARKETSUMMARYEXCHANGE = 206;

  private static final int LAYOUT_LISTITEMMARKETSUMMARYINDEX = 207;

  private static final int LAYOUT_LISTITEMMARKETTOPEDIT = 208;

  private static final int LAYOUT_LISTITEMMARKETTOPLARGECHART = 209;

  private static final int LAYOUT_LISTITEMMARKETTOPSMALLCHART = 210;

  private static final int LAYOUT_LISTITEMMARKETTOPVIDEOCHANNEL = 211;

  private static final int LAYOUT_LISTITEMMEIGARAREFERENCEHISTORY = 212;

  private static final int LAYOUT_LISTITEMMULTIPLESELECTION = 213;

  private static final int LAYOUT_LISTITEMMYSCREENING = 214;

  private static final int LAYOUT_LISTITEMNEWS = 215;

  private static final int LAYOUT_LISTITEMNEWSICONTYPE = 216;

  private static final int LAYOUT_LISTITEMNOITEMS = 217;

  private static final int LAYOUT_LISTITEMORDERCONFIRMATIONROWBUYSELL = 218;

  private static final int LAYOUT_LISTITEMORDERCONFIRMATIONTATEPOSITIONTRADETYPE = 219;

  private static final int LAYOUT_LISTITEMORDERCONFIRMATIONTEXT = 220;

  private static final int LAYOUT_LISTITEMORDERHISTORY = 221;

  private static final int LAYOUT_LISTITEMOSCILLATORITEM = 222;

  private static final int LAYOUT_LISTITEMPAINTMODE = 223;

  private static final int LAYOUT_LISTITEMPAINTMODEFORDIALOG = 224;

  private static final int LAYOUT_LISTITEMPAINTMODEMORE = 225;

  private static final int LAYOUT_LISTITEMPANELITEM = 226;

  private static final int LAYOUT_LISTITEMPANELROW = 227;

  private static final int LAYOUT_LISTITEMPANELTYPE = 228;

  private static final int LAYOUT_LISTITEMPOPULARYUUTAIGENRE = 229;

  private static final int LAYOUT_LISTITEMPREFERENTIALVESTINGMONTH = 230;

  private static final int LAYOUT_LISTITEMPRESETCOLOR = 231;

  private static final int LAYOUT_LISTITEMPRICEALERT = 232;

  private static final int LAYOUT_LISTITEMPRODUCTMENU = 233;

  private static final int LAYOUT_LISTITEMPRODUCTMENUSORT = 234;

  private static final int LAYOUT_LISTITEMRANDOMYUUTAIITEM = 235;

  private static final int LAYOUT_LISTITEMRANKINGPULLDOWN = 236;

  private static final int LAYOUT_LISTITEMSCREENINGNUMBERFORM = 237;

  private static final int LAYOUT_LISTITEMSCREENINGSEARCHRESULT = 238;

  private static final int LAYOUT_LISTITEMSEARCHBYIMAGE = 239;

  private static final int LAYOUT_LISTITEMSEARCHHISTORY = 240;

  private static final int LAYOUT_LISTITEMSEARCHINDUSTRYSELECTION = 241;

  private static final int LAYOUT_LISTITEMSINGLECHOICE = 242;

  private static final int LAYOUT_LISTITEMSORTCONDITIONROW = 243;

  private static final int LAYOUT_LISTITEMSPACE = 244;

  private static final int LAYOUT_LISTITEMSTOCKSEARCH = 245;

  private static final int LAYOUT_LISTITEMSTOCKSEARCHFORPRICEALERT = 246;

  private static final int LAYOUT_LISTITEMSTOCKSEARCHFORWATCHLIST = 247;

  private static final int LAYOUT_LISTITEMTABLEROWCOLUMNS2 = 248;

  private static final int LAYOUT_LISTITEMTABLEROWCOLUMNS3 = 249;

  /**
   * Id 250 gives (250 - 1) / 50 = 4 and is the last case of createBindingsFor201To250; id 251
   * below gives 5 and belongs to createBindingsFor251To279.
   */
  private static final int LAYOUT_LISTITEMTABLEROWCOLUMNS4 = 250;

  private static final int LAYOUT_LISTITEMTABLEROWSPACE = 251;

  private static final int LAYOUT_LISTITEMTABLEROWTITLE = 252;

  private static final int LAYOUT_LISTITEMTATEPOSITIONLIST = 253;

  private static final int LAYOUT_LISTITEMTATEPOSITIONORDER = 254;

  private static final int LAYOUT_LISTITEMTATEPOSITIONSUMMARY = 255;

  private static final int LAYOUT_LISTITEMTECHNICALPARAMETER = 256;

  private static final int LAYOUT_LISTITEMTRENDITEM = 257;

  private static final int LAYOUT_LISTITEMWATCHLISTCHARTITEM = 258;

  private static final int LAYOUT_LISTITEMWATCHLISTITEM = 259;

  private static final int LAYOUT_LISTITEMWATCHLISTITEMEDIT = 260;

  private static final int LAYOUT_LISTITEMWATCHLISTPANELITEM = 261;

  private static final int LAYOUT_LISTITEMWATCHLISTSELECTION = 262;

  private static final int LAYOUT_LISTITEMWATCHLISTTAB = 263;

  private static final int LAYOUT_LISTITEMWATCHLISTTABSORT = 264;

  private static final int LAYOUT_LISTITEMYAKUJOHISTORYLIST = 265;

  private static final int LAYOUT_LISTITEMYAKUJOHISTORYSUMMARY = 266;

  private static final int LAYOUT_LISTITEMYUUTAICONTENT = 267;

  private static final int LAYOUT_LISTITEMYUUTAICONTENTUNIT = 268;

  private static final int LAYOUT_LISTITEMYUUTAIGENRE = 269;

  private static final int LAYOUT_LISTITEMYUUTAIIMAGE = 270;

  private static final int LAYOUT_LISTITEMYUUTAIMONTH = 271;

  private static final int LAYOUT_LISTITEMYUUTAISEARCHGRID = 272;

  private static final int LAYOUT_LISTITEMYUUTAISEARCHLIST = 273;

  private static final int LAYOUT_POPUPACCOUNTTYPE = 274;

  private static final int LAYOUT_POPUPMARKET = 275;

  private static final int LAYOUT_POPUPMEIGARAREFERENCEHISTORIES = 276;

  private static final int LAYOUT_POPUPPRODUCTMENUS = 277;

  private static final int LAYOUT_POPUPRANKINGPULLDOWN = 278;

  /**
   * Id 279 is the highest internal id, and (279 - 1) / 50 = 5 is the last block that
   * getDataBinder's switch handles. New ids up to 300 would still route to
   * createBindingsFor251To279 and need cases there; from 301 the quotient is 6, for which
   * getDataBinder has no case and returns null.
   */
  private static final int LAYOUT_POPUPWATCHLISTMENUS = 279;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. SparseIntArray keeps its
   * keys in a sorted int array and finds them by binary search, so a lookup needs no boxing. The
   * initial capacity of 279 equals the number of put calls below, one per internal id; a
   * layout-land variant compiles to the same resource id as its default layout, so it needs no
   * entry of its own here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(279);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout constant is put once, and the tag check inside the helpers separates the two
    // orientation variants that share a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The custom_ layouts take ids 2 to 11, all in the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_panel_view, LAYOUT_CUSTOMALERTPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_buy_sell_view, LAYOUT_CUSTOMBUYSELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_error_view, LAYOUT_CUSTOMERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_filter_selection_view, LAYOUT_CUSTOMFILTERSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_history_action_header, LAYOUT_CUSTOMHISTORYACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_number_input_form_view, LAYOUT_CUSTOMNUMBERINPUTFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_order_panel_header, LAYOUT_CUSTOMORDERPANELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_product_tab_layout, LAYOUT_CUSTOMPRODUCTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snack_bar, LAYOUT_CUSTOMSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_stock_info_tags_view, LAYOUT_CUSTOMSTOCKINFOTAGSVIEW);
    // The dialog_ layouts take ids 12 to 75, so they are split between the first helper (up to 50)
    // and the second (51 onward).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_chart_action, LAYOUT_DIALOGABOUTCHARTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actual_position_action, LAYOUT_DIALOGACTUALPOSITIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actual_positions_filter, LAYOUT_DIALOGACTUALPOSITIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_info, LAYOUT_DIALOGAGREEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_items, LAYOUT_DIALOGAGREEMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_limit_error, LAYOUT_DIALOGALERTLIMITERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcements_detail_pager, LAYOUT_DIALOGANNOUNCEMENTSDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_url_settings, LAYOUT_DIALOGBASEURLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_basic_chart_settings, LAYOUT_DIALOGBASICCHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browsing_view_pager, LAYOUT_DIALOGBROWSINGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_caution_info, LAYOUT_DIALOGCAUTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_char_type, LAYOUT_DIALOGCHARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_table_playground, LAYOUT_DIALOGDATATABLEPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_range_picker, LAYOUT_DIALOGDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_market_top_panels, LAYOUT_DIALOGEDITMARKETTOPPANELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_price_alert, LAYOUT_DIALOGEDITPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_price_alert_list, LAYOUT_DIALOGEDITPRICEALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_screening, LAYOUT_DIALOGEDITSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_screening_title, LAYOUT_DIALOGEDITSCREENINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_watch_list, LAYOUT_DIALOGEDITWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_watch_list_tab_order, LAYOUT_DIALOGEDITWATCHLISTTABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grid_single_choice, LAYOUT_DIALOGGRIDSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_action, LAYOUT_DIALOGHISTORYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_messages, LAYOUT_DIALOGHOMEMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incident_intent_info, LAYOUT_DIALOGINCIDENTINTENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insider_confirmation, LAYOUT_DIALOGINSIDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_error, LAYOUT_DIALOGLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_margin_info, LAYOUT_DIALOGMARGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multiple_selection, LAYOUT_DIALOGMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_order_action, LAYOUT_DIALOGNEWORDERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_filter, LAYOUT_DIALOGNEWSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_input_form, LAYOUT_DIALOGNUMBERINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_complete, LAYOUT_DIALOGORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_confirmation, LAYOUT_DIALOGORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_edit_pager, LAYOUT_DIALOGORDEREDITPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_error, LAYOUT_DIALOGORDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_histories_filter, LAYOUT_DIALOGORDERHISTORIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_history_action, LAYOUT_DIALOGORDERHISTORYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_panel, LAYOUT_DIALOGORDERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paint_mode, LAYOUT_DIALOGPAINTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_panel_item_selection, LAYOUT_DIALOGPANELITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_panel_type_selection, LAYOUT_DIALOGPANELTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_alert_selection, LAYOUT_DIALOGPRICEALERTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_alerts_container, LAYOUT_DIALOGPRICEALERTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refresh_interval, LAYOUT_DIALOGREFRESHINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rgb_input, LAYOUT_DIALOGRGBINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_stock_container, LAYOUT_DIALOGSEARCHSTOCKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_choice, LAYOUT_DIALOGSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_conditions, LAYOUT_DIALOGSORTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_info, LAYOUT_DIALOGSTOCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_style_sample, LAYOUT_DIALOGSTYLESAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tate_position_action, LAYOUT_DIALOGTATEPOSITIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tate_positions_filter, LAYOUT_DIALOGTATEPOSITIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_technical_parameters, LAYOUT_DIALOGTECHNICALPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_technical_settings_pager, LAYOUT_DIALOGTECHNICALSETTINGSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_technical_settings_selection, LAYOUT_DIALOGTECHNICALSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_limit_selection, LAYOUT_DIALOGTIMELIMITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_list_memo, LAYOUT_DIALOGWATCHLISTMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_list_selection, LAYOUT_DIALOGWATCHLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rentaria_history_filter, LAYOUT_DIALOGYAKUJOHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telvolix_browsing_view_pager, LAYOUT_DIALOGYUUTAIBROWSINGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telvolix_container, LAYOUT_DIALOGYUUTAICONTAINER);
    // The fragment_ layouts take ids 76 to 156 and span the second, third and fourth blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_status_checker, LAYOUT_FRAGMENTACCOUNTSTATUSCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_positions, LAYOUT_FRAGMENTACTUALPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_positions_container, LAYOUT_FRAGMENTACTUALPOSITIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_pager, LAYOUT_FRAGMENTALERTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_price_list, LAYOUT_FRAGMENTALERTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements_detail, LAYOUT_FRAGMENTANNOUNCEMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements_pager, LAYOUT_FRAGMENTANNOUNCEMENTSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_settings, LAYOUT_FRAGMENTAPPLICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ayumine, LAYOUT_FRAGMENTAYUMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board_info, LAYOUT_FRAGMENTBOARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browsing_view, LAYOUT_FRAGMENTBROWSINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_table, LAYOUT_FRAGMENTCHARTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy_watch_list, LAYOUT_FRAGMENTDUMMYWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_product_menus, LAYOUT_FRAGMENTEDITPRODUCTMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_pager, LAYOUT_FRAGMENTHISTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_news_container, LAYOUT_FRAGMENTINDIVIDUALNEWSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_info_account_2, LAYOUT_FRAGMENTMARGININFOACCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_info_pager, LAYOUT_FRAGMENTMARGININFOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_info_transition, LAYOUT_FRAGMENTMARGININFOTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_sell_filter, LAYOUT_FRAGMENTMARGINSELLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_sell_search, LAYOUT_FRAGMENTMARGINSELLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin_sell_search_container, LAYOUT_FRAGMENTMARGINSELLSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_news_container, LAYOUT_FRAGMENTMARKETNEWSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_pager, LAYOUT_FRAGMENTMARKETPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_rankings, LAYOUT_FRAGMENTMARKETRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_rankings_container, LAYOUT_FRAGMENTMARKETRANKINGSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_summaries_pager, LAYOUT_FRAGMENTMARKETSUMMARIESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_summary_items, LAYOUT_FRAGMENTMARKETSUMMARYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_top, LAYOUT_FRAGMENTMARKETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_host, LAYOUT_FRAGMENTNAVIGATIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_pager, LAYOUT_FRAGMENTNEWSDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_meigara_histories, LAYOUT_FRAGMENTNOMEIGARAHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_edit, LAYOUT_FRAGMENTORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_histories_container, LAYOUT_FRAGMENTORDERHISTORIESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_settings, LAYOUT_FRAGMENTORDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_pager, LAYOUT_FRAGMENTPREFERENCEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_alert, LAYOUT_FRAGMENTPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_pager, LAYOUT_FRAGMENTPRODUCTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proress_bar, LAYOUT_FRAGMENTPRORESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screening_detail, LAYOUT_FRAGMENTSCREENINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screening_search, LAYOUT_FRAGMENTSCREENINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screening_search_container, LAYOUT_FRAGMENTSCREENINGSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screening_top, LAYOUT_FRAGMENTSCREENINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pager, LAYOUT_FRAGMENTSEARCHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alravel_info, LAYOUT_FRAGMENTSHIKIHOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_detail, LAYOUT_FRAGMENTSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_search, LAYOUT_FRAGMENTSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_search_container, LAYOUT_FRAGMENTSTOCKSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tate_position_list, LAYOUT_FRAGMENTTATEPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tate_position_orders, LAYOUT_FRAGMENTTATEPOSITIONORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tate_position_summary, LAYOUT_FRAGMENTTATEPOSITIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tate_positions_container, LAYOUT_FRAGMENTTATEPOSITIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technical_settings, LAYOUT_FRAGMENTTECHNICALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_diary, LAYOUT_FRAGMENTTRADEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_diary_image, LAYOUT_FRAGMENTTRADEDIARYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list_items, LAYOUT_FRAGMENTWATCHLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list_pager, LAYOUT_FRAGMENTWATCHLISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rentaria_histories_container, LAYOUT_FRAGMENTYAKUJOHISTORIESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rentaria_history_list, LAYOUT_FRAGMENTYAKUJOHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rentaria_history_summary, LAYOUT_FRAGMENTYAKUJOHISTORYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_filter, LAYOUT_FRAGMENTYUUTAIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_info, LAYOUT_FRAGMENTYUUTAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_info_2, LAYOUT_FRAGMENTYUUTAIINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_search, LAYOUT_FRAGMENTYUUTAISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_search_container, LAYOUT_FRAGMENTYUUTAISEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_search_top, LAYOUT_FRAGMENTYUUTAISEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvolix_top, LAYOUT_FRAGMENTYUUTAITOP);
    // include_color_picker and layout_loading get ids 157 and 158 like any top-level layout, so
    // their root views are bound through the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_color_picker, LAYOUT_INCLUDECOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    // The list_item_ layouts take ids 159 to 273 and span the fourth, fifth and sixth blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_account_open_banner, LAYOUT_LISTITEMACCOUNTOPENBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_account_type, LAYOUT_LISTITEMACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_actual_position, LAYOUT_LISTITEMACTUALPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_agreement_item, LAYOUT_LISTITEMAGREEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_announcement_label, LAYOUT_LISTITEMANNOUNCEMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_announcements, LAYOUT_LISTITEMANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ayumine, LAYOUT_LISTITEMAYUMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_board_info_item, LAYOUT_LISTITEMBOARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_business_category, LAYOUT_LISTITEMBUSINESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_caution_info, LAYOUT_LISTITEMCAUTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chart_line, LAYOUT_LISTITEMCHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chart_table_row, LAYOUT_LISTITEMCHARTTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deprecated_panel_large_chart, LAYOUT_LISTITEMDEPRECATEDPANELLARGECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deprecated_panel_list, LAYOUT_LISTITEMDEPRECATEDPANELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deprecated_panel_small_chart, LAYOUT_LISTITEMDEPRECATEDPANELSMALLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edit_price_alert, LAYOUT_LISTITEMEDITPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_error, LAYOUT_LISTITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_floating_ayumine, LAYOUT_LISTITEMFLOATINGAYUMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grid_single_choice, LAYOUT_LISTITEMGRIDSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grid_single_choice_with_icon, LAYOUT_LISTITEMGRIDSINGLECHOICEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_sort, LAYOUT_LISTITEMHISTORYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_banner, LAYOUT_LISTITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_menu, LAYOUT_LISTITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_menu_plannings, LAYOUT_LISTITEMHOMEMENUPLANNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_normal_for_colored_background, LAYOUT_LISTITEMHOMEMESSAGENORMALFORCOLOREDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_normal_for_white_background, LAYOUT_LISTITEMHOMEMESSAGENORMALFORWHITEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_ranking_for_colored_background, LAYOUT_LISTITEMHOMEMESSAGERANKINGFORCOLOREDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_ranking_for_white_background, LAYOUT_LISTITEMHOMEMESSAGERANKINGFORWHITEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_ranking_item_for_colored_background, LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORCOLOREDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_message_ranking_item_for_white_background, LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORWHITEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info, LAYOUT_LISTITEMMARGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_border, LAYOUT_LISTITEMMARGININFOTRANSITIONBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_column, LAYOUT_LISTITEMMARGININFOTRANSITIONCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_header, LAYOUT_LISTITEMMARGININFOTRANSITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_name1, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_name2, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_name3, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_value1, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_value2, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_info_transition_item_value3, LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_margin_sell_search, LAYOUT_LISTITEMMARGINSELLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market, LAYOUT_LISTITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_ranking_4_columns, LAYOUT_LISTITEMMARKETRANKING4COLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_ranking_5_columns, LAYOUT_LISTITEMMARKETRANKING5COLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_summary_bottom_message, LAYOUT_LISTITEMMARKETSUMMARYBOTTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_summary_cfd, LAYOUT_LISTITEMMARKETSUMMARYCFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_summary_exchange, LAYOUT_LISTITEMMARKETSUMMARYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_summary_index, LAYOUT_LISTITEMMARKETSUMMARYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_top_edit, LAYOUT_LISTITEMMARKETTOPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_top_large_chart, LAYOUT_LISTITEMMARKETTOPLARGECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_top_small_chart, LAYOUT_LISTITEMMARKETTOPSMALLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_market_top_video_channel, LAYOUT_LISTITEMMARKETTOPVIDEOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meigara_reference_history, LAYOUT_LISTITEMMEIGARAREFERENCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_multiple_selection, LAYOUT_LISTITEMMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_screening, LAYOUT_LISTITEMMYSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news, LAYOUT_LISTITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_icon_type, LAYOUT_LISTITEMNEWSICONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_no_items, LAYOUT_LISTITEMNOITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_confirmation_row_buy_sell, LAYOUT_LISTITEMORDERCONFIRMATIONROWBUYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_confirmation_tate_position_trade_type, LAYOUT_LISTITEMORDERCONFIRMATIONTATEPOSITIONTRADETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_confirmation_text, LAYOUT_LISTITEMORDERCONFIRMATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_history, LAYOUT_LISTITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_oscillator_item, LAYOUT_LISTITEMOSCILLATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_paint_mode, LAYOUT_LISTITEMPAINTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_paint_mode_for_dialog, LAYOUT_LISTITEMPAINTMODEFORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_paint_mode_more, LAYOUT_LISTITEMPAINTMODEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_panel_item, LAYOUT_LISTITEMPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_panel_row, LAYOUT_LISTITEMPANELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_panel_type, LAYOUT_LISTITEMPANELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popular_telvolix_genre, LAYOUT_LISTITEMPOPULARYUUTAIGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preferential_vesting_month, LAYOUT_LISTITEMPREFERENTIALVESTINGMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preset_color, LAYOUT_LISTITEMPRESETCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_alert, LAYOUT_LISTITEMPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_menu, LAYOUT_LISTITEMPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_menu_sort, LAYOUT_LISTITEMPRODUCTMENUSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_random_telvolix_item, LAYOUT_LISTITEMRANDOMYUUTAIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ranking_pulldown, LAYOUT_LISTITEMRANKINGPULLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_screening_number_form, LAYOUT_LISTITEMSCREENINGNUMBERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_screening_search_result, LAYOUT_LISTITEMSCREENINGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_by_image, LAYOUT_LISTITEMSEARCHBYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_history, LAYOUT_LISTITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_industry_selection, LAYOUT_LISTITEMSEARCHINDUSTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_single_choice, LAYOUT_LISTITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sort_condition_row, LAYOUT_LISTITEMSORTCONDITIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stock_search, LAYOUT_LISTITEMSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stock_search_for_price_alert, LAYOUT_LISTITEMSTOCKSEARCHFORPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stock_search_for_watch_list, LAYOUT_LISTITEMSTOCKSEARCHFORWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_table_row_columns_2, LAYOUT_LISTITEMTABLEROWCOLUMNS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_table_row_columns_3, LAYOUT_LISTITEMTABLEROWCOLUMNS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_table_row_columns_4, LAYOUT_LISTITEMTABLEROWCOLUMNS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_table_row_space, LAYOUT_LISTITEMTABLEROWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_table_row_title, LAYOUT_LISTITEMTABLEROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tate_position_list, LAYOUT_LISTITEMTATEPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tate_position_order, LAYOUT_LISTITEMTATEPOSITIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tate_position_summary, LAYOUT_LISTITEMTATEPOSITIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_technical_parameter, LAYOUT_LISTITEMTECHNICALPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trend_item, LAYOUT_LISTITEMTRENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_chart_item, LAYOUT_LISTITEMWATCHLISTCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_item, LAYOUT_LISTITEMWATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_item_edit, LAYOUT_LISTITEMWATCHLISTITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_panel_item, LAYOUT_LISTITEMWATCHLISTPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_selection, LAYOUT_LISTITEMWATCHLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_tab, LAYOUT_LISTITEMWATCHLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_list_tab_sort, LAYOUT_LISTITEMWATCHLISTTABSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rentaria_history_list, LAYOUT_LISTITEMYAKUJOHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rentaria_history_summary, LAYOUT_LISTITEMYAKUJOHISTORYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_content, LAYOUT_LISTITEMYUUTAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_content_unit, LAYOUT_LISTITEMYUUTAICONTENTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_genre, LAYOUT_LISTITEMYUUTAIGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_image, LAYOUT_LISTITEMYUUTAIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_month, LAYOUT_LISTITEMYUUTAIMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_search_grid, LAYOUT_LISTITEMYUUTAISEARCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_telvolix_search_list, LAYOUT_LISTITEMYUUTAISEARCHLIST);
    // The six popup_ layouts take ids 274 to 279, the end of the last block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_account_type, LAYOUT_POPUPACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_market, LAYOUT_POPUPMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_meigara_reference_histories, LAYOUT_POPUPMEIGARAREFERENCEHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_product_menus, LAYOUT_POPUPPRODUCTMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ranking_pulldown, LAYOUT_POPUPRANKINGPULLDOWN);
    // The last entry gives popup_watchlist_menus the largest id, 279, which (279 - 1) / 50 = 5
    // routes to createBindingsFor251To279.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_watchlist_menus, LAYOUT_POPUPWATCHLISTMENUS);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder routes by (internalId -
   * 1) / 50 = 0. Every case follows one pattern: compare the view's tag with each tag string that
   * layout is known by, construct the matching binding from the component and view, and otherwise
   * throw IllegalArgumentException naming the layout and the tag received. The tag test keeps a
   * view inflated from one layout from being paired with another layout's binding class when the
   * caller passes the wrong resource id.
   */
  private ViewDataBinding createBindingsFor1To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through to the next one even without
    // break statements; the switch is left only for an id that has no case here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYWEBVIEW: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // comparison instead of throwing ClassCastException. The tag cannot be null here, because
        // getDataBinder has already rejected a null tag.
        if ("layout/activity_web_view_0".equals(tag)) {
          // The binding class receives the component and the root view exactly as getDataBinder
          // got them; this mapper keeps no reference to either after returning.
          return new app.databinding.WebViewBinding(bindingComponent, view);
        }
        // Reached when the view carries a tag that is not the one for this layout, for example
        // "layout/fragment_web_view_0" arriving with the activity_web_view resource id. The
        // message embeds the received tag so such a mix-up shows which layout the view really came
        // from.
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTPANELVIEW: {
        if ("layout/custom_alert_panel_view_0".equals(tag)) {
          return new app.databinding.CardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_panel_view is invalid. Received: " + tag);
      }
      // Trace for id 3: getDataBinder computes (3 - 1) / 50 = 0, and this case, seeing the tag
      // "layout/custom_buy_sell_view_0", returns CardTextBinding2. With the tag
      // "layout/custom_snack_bar_0" it throws instead, even though that tag belongs to another
      // registered layout.
      case  LAYOUT_CUSTOMBUYSELLVIEW: {
        if ("layout/custom_buy_sell_view_0".equals(tag)) {
          return new app.databinding.CardTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_buy_sell_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERRORVIEW: {
        if ("layout/custom_error_view_0".equals(tag)) {
          return new app.databinding.SimpleButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFILTERSELECTIONVIEW: {
        if ("layout/custom_filter_selection_view_0".equals(tag)) {
          return new app.databinding.FourButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_filter_selection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMHISTORYACTIONHEADER: {
        if ("layout/custom_history_action_header_0".equals(tag)) {
          return new app.databinding.PriceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_history_action_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNUMBERINPUTFORMVIEW: {
        if ("layout/custom_number_input_form_view_0".equals(tag)) {
          // custom_number_input_form_view is one of the two layouts whose binding class is built
          // from a View array. The single view is wrapped in a one-element array, so this path and
          // the array overload of getDataBinder construct the same class.
          return new app.databinding.LongTapButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_number_input_form_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMORDERPANELHEADER: {
        if ("layout/custom_order_panel_header_0".equals(tag)) {
          // The array overload further down has a matching case for custom_order_panel_header;
          // both places accept the same tag string and must be kept identical.
          return new app.databinding.ArrowCardBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_order_panel_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPRODUCTTABLAYOUT: {
        if ("layout/custom_product_tab_layout_0".equals(tag)) {
          return new app.databinding.RadioGroupBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_product_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSNACKBAR: {
        if ("layout/custom_snack_bar_0".equals(tag)) {
          return new app.databinding.ButtonCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_snack_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTOCKINFOTAGSVIEW: {
        if ("layout/custom_stock_info_tags_view_0".equals(tag)) {
          return new app.databinding.InfoRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_stock_info_tags_view is invalid. Received: " + tag);
      }
      // dialog_about_chart_action has a default and a layout-land variant sharing one resource id,
      // and the tag prefix decides the binding class: ItemSpacingDecoration for the default
      // folder, ButtonFrameBinding4 for layout-land. Both tags are also keys in
      // InnerLayoutIdLookup, mapped to the same R.layout value.
      case  LAYOUT_DIALOGABOUTCHARTACTION: {
        if ("layout/dialog_about_chart_action_0".equals(tag)) {
          return new app.databinding.ItemSpacingDecoration(bindingComponent, view);
        }
        if ("layout-land/dialog_about_chart_action_0".equals(tag)) {
          return new app.databinding.ButtonFrameBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_chart_action is invalid. Received: " + tag);
      }
      // Here the layout-land tag is tested first. The two strings differ, so the order of the two
      // checks does not change which class is chosen; only a tag matching neither reaches the
      // throw.
      case  LAYOUT_DIALOGACTUALPOSITIONACTION: {
        if ("layout-land/dialog_actual_position_action_0".equals(tag)) {
          return new app.databinding.BuySellLayoutBinding(bindingComponent, view);
        }
        if ("layout/dialog_actual_position_action_0".equals(tag)) {
          return new app.databinding.BuySellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actual_position_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTUALPOSITIONSFILTER: {
        if ("layout/dialog_actual_positions_filter_0".equals(tag)) {
          return new app.databinding.OrderFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actual_positions_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTINFO: {
        if ("layout/dialog_agreement_info_0".equals(tag)) {
          return new app.databinding.ButtonPairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTITEMS: {
        if ("layout/dialog_agreement_items_0".equals(tag)) {
          return new app.databinding.ButtonRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTLIMITERROR: {
        if ("layout/dialog_alert_limit_error_0".equals(tag)) {
          return new app.databinding.LottieButtonsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_limit_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANNOUNCEMENTSDETAILPAGER: {
        if ("layout/dialog_announcements_detail_pager_0".equals(tag)) {
          return new app.databinding.PagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcements_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASEURLSETTINGS: {
        if ("layout/dialog_base_url_settings_0".equals(tag)) {
          return new app.databinding.RadioGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_url_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASICCHARTSETTINGS: {
        if ("layout/dialog_basic_chart_settings_0".equals(tag)) {
          return new app.databinding.SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_basic_chart_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROWSINGVIEWPAGER: {
        if ("layout/dialog_browsing_view_pager_0".equals(tag)) {
          return new app.databinding.ViewPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browsing_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAUTIONINFO: {
        if ("layout/dialog_caution_info_0".equals(tag)) {
          return new app.databinding.PagerButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_caution_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARTYPE: {
        if ("layout/dialog_char_type_0".equals(tag)) {
          return new app.databinding.RecyclerButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_char_type is invalid. Received: " + tag);
      }
      // dialog_color_picker builds TateDetail from the default folder's view and ChartBinding3
      // from the layout-land one. Both tags are registered against the same resource id, so the
      // caller cannot choose the class through the id; only the tag of the inflated file decides.
      case  LAYOUT_DIALOGCOLORPICKER: {
        if ("layout/dialog_color_picker_0".equals(tag)) {
          return new app.databinding.TateDetail(bindingComponent, view);
        }
        if ("layout-land/dialog_color_picker_0".equals(tag)) {
          return new app.databinding.ChartBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATATABLEPLAYGROUND: {
        if ("layout/dialog_data_table_playground_0".equals(tag)) {
          return new app.databinding.ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_table_playground is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATERANGEPICKER: {
        if ("layout/dialog_date_range_picker_0".equals(tag)) {
          return new app.databinding.NumberPickerPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_range_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMARKETTOPPANELS: {
        if ("layout/dialog_edit_market_top_panels_0".equals(tag)) {
          return new app.databinding.ListActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_market_top_panels is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPRICEALERT: {
        if ("layout/dialog_edit_price_alert_0".equals(tag)) {
          return new app.databinding.EditPriceAlertBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPRICEALERTLIST: {
        if ("layout/dialog_edit_price_alert_list_0".equals(tag)) {
          return new app.databinding.MainContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_price_alert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSCREENING: {
        if ("layout/dialog_edit_screening_0".equals(tag)) {
          return new app.databinding.SearchScreeningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSCREENINGTITLE: {
        if ("layout/dialog_edit_screening_title_0".equals(tag)) {
          return new app.databinding.EditTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_screening_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITWATCHLIST: {
        if ("layout/dialog_edit_watch_list_0".equals(tag)) {
          return new app.databinding.WatchListEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_watch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITWATCHLISTTABORDER: {
        if ("layout/dialog_edit_watch_list_tab_order_0".equals(tag)) {
          return new app.databinding.LoadingContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_watch_list_tab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRIDSINGLECHOICE: {
        if ("layout/dialog_grid_single_choice_0".equals(tag)) {
          return new app.databinding.FrameButtonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grid_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORYACTION: {
        if ("layout/dialog_history_action_0".equals(tag)) {
          return new app.databinding.HistoryActionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEMESSAGES: {
        if ("layout/dialog_home_messages_0".equals(tag)) {
          return new app.databinding.ErrorListBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCIDENTINTENTINFO: {
        if ("layout/dialog_incident_intent_info_0".equals(tag)) {
          return new app.databinding.ButtonPairBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incident_intent_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSIDERCONFIRMATION: {
        if ("layout/dialog_insider_confirmation_0".equals(tag)) {
          return new app.databinding.ButtonGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insider_confirmation is invalid. Received: " + tag);
      }
      // dialog_loading (39), layout_loading (158) and list_item_loading (189) are three separate
      // layouts with ids in three different blocks, each bound to its own class.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new app.databinding.ProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINERROR: {
        if ("layout/dialog_login_error_0".equals(tag)) {
          return new app.databinding.PriceSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARGININFO: {
        if ("layout/dialog_margin_info_0".equals(tag)) {
          return new app.databinding.ErrorRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_margin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTIPLESELECTION: {
        if ("layout/dialog_multiple_selection_0".equals(tag)) {
          return new app.databinding.ButtonListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_selection is invalid. Received: " + tag);
      }
      // For dialog_new_order_action the default tag yields SideToggleBinding and the layout-land
      // tag ToggleGroupBinding3. A tag such as "layout-port/dialog_new_order_action_0" matches
      // neither and throws, because only these two exact strings are accepted.
      case  LAYOUT_DIALOGNEWORDERACTION: {
        if ("layout/dialog_new_order_action_0".equals(tag)) {
          return new app.databinding.SideToggleBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_new_order_action_0".equals(tag)) {
          return new app.databinding.ToggleGroupBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_order_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSFILTER: {
        if ("layout/dialog_news_filter_0".equals(tag)) {
          return new app.databinding.NewsFilterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_filter is invalid. Received: " + tag);
      }
      // dialog_number_input_form (45) is a different layout from custom_number_input_form_view (7)
      // and is built through the single-view constructor; only id 7 takes the array form.
      case  LAYOUT_DIALOGNUMBERINPUTFORM: {
        if ("layout/dialog_number_input_form_0".equals(tag)) {
          return new app.databinding.NumberInputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_input_form is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCOMPLETE: {
        if ("layout/dialog_order_complete_0".equals(tag)) {
          return new app.databinding.LottieButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCONFIRMATION: {
        if ("layout/dialog_order_confirmation_0".equals(tag)) {
          return new app.databinding.ArrowNavListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_confirmation is invalid. Received: " + tag);
      }
      // dialog_order_edit_pager (48) and fragment_order_edit (119) are different resources; each
      // case accepts only its own tag, so a view cannot be bound through the other's id.
      case  LAYOUT_DIALOGORDEREDITPAGER: {
        if ("layout/dialog_order_edit_pager_0".equals(tag)) {
          return new app.databinding.OrderFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_edit_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERERROR: {
        if ("layout/dialog_order_error_0".equals(tag)) {
          return new app.databinding.LottieItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_error is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this block; ids 51 onward are handled in
      // createBindingsFor51To100 and never reach this switch.
      case  LAYOUT_DIALOGORDERHISTORIESFILTER: {
        if ("layout/dialog_order_histories_filter_0".equals(tag)) {
          return new app.databinding.SearchFilterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_histories_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 1 to 50 that has no case above; getDataBinder hands this null to
    // its caller unchanged.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the block where (internalId - 1) / 50 = 1; for
   * example id 76 gives 75 / 50 = 1 and lands here. It covers the dialog layouts from
   * dialog_order_history_action onward and the fragment layouts up to fragment_margin_info_pager,
   * with the same tag check and the same exception on a mismatch as the first helper.
   */
  private ViewDataBinding createBindingsFor51To100(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // dialog_order_history_action has two variants: the default tag builds BuySellSimpleBinding
      // and the layout-land tag BuySellBinding3.
      case  LAYOUT_DIALOGORDERHISTORYACTION: {
        if ("layout/dialog_order_history_action_0".equals(tag)) {
          return new app.databinding.BuySellSimpleBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_order_history_action_0".equals(tag)) {
          return new app.databinding.BuySellBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_history_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERPANEL: {
        if ("layout/dialog_order_panel_0".equals(tag)) {
          return new app.databinding.OrderPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_panel is invalid. Received: " + tag);
      }
      // For dialog_paint_mode the layout-land tag is checked before the default one; the strings
      // are distinct, so swapping the two if statements changes nothing.
      case  LAYOUT_DIALOGPAINTMODE: {
        if ("layout-land/dialog_paint_mode_0".equals(tag)) {
          return new app.databinding.ToggleButtonGroupBinding(bindingComponent, view);
        }
        if ("layout/dialog_paint_mode_0".equals(tag)) {
          return new app.databinding.ToggleRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paint_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPANELITEMSELECTION: {
        if ("layout/dialog_panel_item_selection_0".equals(tag)) {
          return new app.databinding.ScreeningListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_panel_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPANELTYPESELECTION: {
        if ("layout/dialog_panel_type_selection_0".equals(tag)) {
          return new app.databinding.RecyclerPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_panel_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRICEALERTSELECTION: {
        if ("layout/dialog_price_alert_selection_0".equals(tag)) {
          return new app.databinding.ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_alert_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRICEALERTSCONTAINER: {
        if ("layout/dialog_price_alerts_container_0".equals(tag)) {
          return new app.databinding.FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_alerts_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFRESHINTERVAL: {
        if ("layout/dialog_refresh_interval_0".equals(tag)) {
          return new app.databinding.RecyclerPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refresh_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRGBINPUT: {
        if ("layout/dialog_rgb_input_0".equals(tag)) {
          return new app.databinding.SearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rgb_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHSTOCKCONTAINER: {
        if ("layout/dialog_search_stock_container_0".equals(tag)) {
          return new app.databinding.CardFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_stock_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLECHOICE: {
        if ("layout/dialog_single_choice_0".equals(tag)) {
          return new app.databinding.ListFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTCONDITIONS: {
        if ("layout/dialog_sort_conditions_0".equals(tag)) {
          return new app.databinding.ArrowNavListBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKINFO: {
        if ("layout/dialog_stock_info_0".equals(tag)) {
          return new app.databinding.StockDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTYLESAMPLE: {
        if ("layout/dialog_style_sample_0".equals(tag)) {
          return new app.databinding.ScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_sample is invalid. Received: " + tag);
      }
      // dialog_tate_position_action picks BuySellBinding8 for the default tag and BuySellBinding9
      // for layout-land; getLayoutId maps both tags back to the same R.layout id.
      case  LAYOUT_DIALOGTATEPOSITIONACTION: {
        if ("layout/dialog_tate_position_action_0".equals(tag)) {
          return new app.databinding.BuySellBinding8(bindingComponent, view);
        }
        if ("layout-land/dialog_tate_position_action_0".equals(tag)) {
          return new app.databinding.BuySellBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tate_position_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTATEPOSITIONSFILTER: {
        if ("layout/dialog_tate_positions_filter_0".equals(tag)) {
          return new app.databinding.SearchFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tate_positions_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTECHNICALPARAMETERS: {
        if ("layout/dialog_technical_parameters_0".equals(tag)) {
          return new app.databinding.DualRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_technical_parameters is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTECHNICALSETTINGSPAGER: {
        if ("layout/dialog_technical_settings_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_technical_settings_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTECHNICALSETTINGSSELECTION: {
        if ("layout/dialog_technical_settings_selection_0".equals(tag)) {
          return new app.databinding.ButtonGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_technical_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMELIMITSELECTION: {
        if ("layout/dialog_time_limit_selection_0".equals(tag)) {
          return new app.databinding.NumberPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_limit_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHLISTMEMO: {
        if ("layout/dialog_watch_list_memo_0".equals(tag)) {
          return new app.databinding.LoadingMemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_list_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHLISTSELECTION: {
        if ("layout/dialog_watch_list_selection_0".equals(tag)) {
          return new app.databinding.ErrorRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_list_selection is invalid. Received: " + tag);
      }
      // The error message here names dialog_rentaria_history_filter, so a mismatch report points
      // at the resource actually registered for id 73.
      case  LAYOUT_DIALOGYAKUJOHISTORYFILTER: {
        if ("layout/dialog_rentaria_history_filter_0".equals(tag)) {
          return new app.databinding.FormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rentaria_history_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYUUTAIBROWSINGVIEWPAGER: {
        if ("layout/dialog_telvolix_browsing_view_pager_0".equals(tag)) {
          return new app.databinding.ViewPagerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telvolix_browsing_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYUUTAICONTAINER: {
        if ("layout/dialog_telvolix_container_0".equals(tag)) {
          return new app.databinding.FragmentHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telvolix_container is invalid. Received: " + tag);
      }
      // Id 76 is the first fragment layout. Most fragment cases accept a single default-folder
      // tag; fragment_chart and fragment_product_pager are the two that also accept a layout-land
      // tag.
      case  LAYOUT_FRAGMENTACCOUNTSTATUSCHECKER: {
        if ("layout/fragment_account_status_checker_0".equals(tag)) {
          return new app.databinding.LoadingErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_status_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTUALPOSITIONS: {
        if ("layout/fragment_actual_positions_0".equals(tag)) {
          return new app.databinding.LoadingContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actual_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTUALPOSITIONSCONTAINER: {
        if ("layout/fragment_actual_positions_container_0".equals(tag)) {
          return new app.databinding.ButtonsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actual_positions_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTPAGER: {
        if ("layout/fragment_alert_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTPRICELIST: {
        if ("layout/fragment_alert_price_list_0".equals(tag)) {
          return new app.databinding.LoadingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new app.databinding.ListLoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTSDETAIL: {
        if ("layout/fragment_announcements_detail_0".equals(tag)) {
          return new app.databinding.LoadingListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTSPAGER: {
        if ("layout/fragment_announcements_pager_0".equals(tag)) {
          return new app.databinding.TabsBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONSETTINGS: {
        if ("layout/fragment_application_settings_0".equals(tag)) {
          return new app.databinding.SwitchSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAYUMINE: {
        if ("layout/fragment_ayumine_0".equals(tag)) {
          return new app.databinding.SwipeListLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ayumine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDINFO: {
        if ("layout/fragment_board_info_0".equals(tag)) {
          return new app.databinding.DetailScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSINGVIEW: {
        if ("layout/fragment_browsing_view_0".equals(tag)) {
          return new app.databinding.ProductDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browsing_view is invalid. Received: " + tag);
      }
      // fragment_chart tests the layout-land tag first, building ChartFragmentBinding for it and
      // ChartBinding for the default folder; an unrecognised tag throws with fragment_chart in the
      // message.
      case  LAYOUT_FRAGMENTCHART: {
        if ("layout-land/fragment_chart_0".equals(tag)) {
          return new app.databinding.ChartFragmentBinding(bindingComponent, view);
        }
        if ("layout/fragment_chart_0".equals(tag)) {
          return new app.databinding.ChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTTABLE: {
        if ("layout/fragment_chart_table_0".equals(tag)) {
          return new app.databinding.ListLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYINFO: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new app.databinding.ListScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUMMYWATCHLIST: {
        if ("layout/fragment_dummy_watch_list_0".equals(tag)) {
          return new app.databinding.FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dummy_watch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPRODUCTMENUS: {
        if ("layout/fragment_edit_product_menus_0".equals(tag)) {
          return new app.databinding.ButtonRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_product_menus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new app.databinding.ButtonGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYPAGER: {
        if ("layout/fragment_history_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new app.databinding.RankingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDIVIDUALNEWSCONTAINER: {
        if ("layout/fragment_individual_news_container_0".equals(tag)) {
          return new app.databinding.FragmentButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_news_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new app.databinding.SettingsFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new app.databinding.ButtonPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGININFOACCOUNT2: {
        if ("layout/fragment_margin_info_account_2_0".equals(tag)) {
          return new app.databinding.DetailScreenBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_info_account_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGININFOPAGER: {
        if ("layout/fragment_margin_info_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_info_pager is invalid. Received: " + tag);
      }
    }
    // Each of ids 51 to 100 has a case above, so through getDataBinder this null is reached only
    // if one of those cases is removed.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, where (internalId - 1) / 50 = 2; id 101,
   * fragment_margin_info_transition, is its first case and id 150, fragment_telvolix_filter, its
   * last. All its layouts are fragment layouts, and only fragment_product_pager among them carries
   * two tags.
   */
  private ViewDataBinding createBindingsFor101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 101: (101 - 1) / 50 = 2, so getDataBinder calls this helper, which accepts
      // only "layout/fragment_margin_info_transition_0" and builds ScrollListBinding.
      case  LAYOUT_FRAGMENTMARGININFOTRANSITION: {
        if ("layout/fragment_margin_info_transition_0".equals(tag)) {
          return new app.databinding.ScrollListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_info_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGINSELLFILTER: {
        if ("layout/fragment_margin_sell_filter_0".equals(tag)) {
          return new app.databinding.ButtonsLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_sell_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGINSELLSEARCH: {
        if ("layout/fragment_margin_sell_search_0".equals(tag)) {
          return new app.databinding.SwipeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_sell_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGINSELLSEARCHCONTAINER: {
        if ("layout/fragment_margin_sell_search_container_0".equals(tag)) {
          return new app.databinding.JalvoLioSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin_sell_search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETNEWSCONTAINER: {
        if ("layout/fragment_market_news_container_0".equals(tag)) {
          return new app.databinding.MarketNewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_news_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETPAGER: {
        if ("layout/fragment_market_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRANKINGS: {
        if ("layout/fragment_market_rankings_0".equals(tag)) {
          return new app.databinding.SwipeListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_rankings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRANKINGSCONTAINER: {
        if ("layout/fragment_market_rankings_container_0".equals(tag)) {
          return new app.databinding.DalbeRenContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_rankings_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSUMMARIESPAGER: {
        if ("layout/fragment_market_summaries_pager_0".equals(tag)) {
          return new app.databinding.ToggleGroupBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_summaries_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSUMMARYITEMS: {
        if ("layout/fragment_market_summary_items_0".equals(tag)) {
          return new app.databinding.LoadingRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_summary_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETTOP: {
        if ("layout/fragment_market_top_0".equals(tag)) {
          return new app.databinding.ListScreenBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONHOST: {
        if ("layout/fragment_navigation_host_0".equals(tag)) {
          return new app.databinding.FragmentContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new app.databinding.RefreshListBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new app.databinding.DetailListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILPAGER: {
        if ("layout/fragment_news_detail_pager_0".equals(tag)) {
          return new app.databinding.ViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOMEIGARAHISTORIES: {
        if ("layout/fragment_no_meigara_histories_0".equals(tag)) {
          return new app.databinding.ButtonPairBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_meigara_histories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new app.databinding.AlertSwitchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCANCEL: {
        if ("layout/fragment_order_cancel_0".equals(tag)) {
          return new app.databinding.SearchEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDEREDIT: {
        if ("layout/fragment_order_edit_0".equals(tag)) {
          return new app.databinding.OrderPanelBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORIESCONTAINER: {
        if ("layout/fragment_order_histories_container_0".equals(tag)) {
          return new app.databinding.ConstraintButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_histories_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new app.databinding.ScrollNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSETTINGS: {
        if ("layout/fragment_order_settings_0".equals(tag)) {
          return new app.databinding.ClearFocusFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCEPAGER: {
        if ("layout/fragment_preference_pager_0".equals(tag)) {
          return new app.databinding.TabPagerBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEALERT: {
        if ("layout/fragment_price_alert_0".equals(tag)) {
          return new app.databinding.AlertScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alert is invalid. Received: " + tag);
      }
      // The product pager builds ProductDetailBinding2 for the default tag and ProductTabBinding
      // for the layout-land tag; each branch returns at once, so one call creates at most one
      // binding.
      case  LAYOUT_FRAGMENTPRODUCTPAGER: {
        if ("layout/fragment_product_pager_0".equals(tag)) {
          return new app.databinding.ProductDetailBinding2(bindingComponent, view);
        }
        if ("layout-land/fragment_product_pager_0".equals(tag)) {
          return new app.databinding.ProductTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRORESSBAR: {
        if ("layout/fragment_proress_bar_0".equals(tag)) {
          return new app.databinding.FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENINGDETAIL: {
        if ("layout/fragment_screening_detail_0".equals(tag)) {
          return new app.databinding.ScreeningDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screening_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENINGSEARCH: {
        if ("layout/fragment_screening_search_0".equals(tag)) {
          return new app.databinding.RefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screening_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENINGSEARCHCONTAINER: {
        if ("layout/fragment_screening_search_container_0".equals(tag)) {
          return new app.databinding.ButtonListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screening_search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENINGTOP: {
        if ("layout/fragment_screening_top_0".equals(tag)) {
          return new app.databinding.RefreshableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screening_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPAGER: {
        if ("layout/fragment_search_pager_0".equals(tag)) {
          return new app.databinding.TabContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pager is invalid. Received: " + tag);
      }
      // Id 132 checks the fragment_alravel_info tag; the same string is the key that getLayoutId
      // maps back to the fragment_alravel_info resource.
      case  LAYOUT_FRAGMENTSHIKIHOINFO: {
        if ("layout/fragment_alravel_info_0".equals(tag)) {
          return new app.databinding.ListFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alravel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new app.databinding.LottieLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKDETAIL: {
        if ("layout/fragment_stock_detail_0".equals(tag)) {
          return new app.databinding.ScrollRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSEARCH: {
        if ("layout/fragment_stock_search_0".equals(tag)) {
          return new app.databinding.RefreshListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSEARCHCONTAINER: {
        if ("layout/fragment_stock_search_container_0".equals(tag)) {
          return new app.databinding.SearchStockBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTATEPOSITIONLIST: {
        if ("layout/fragment_tate_position_list_0".equals(tag)) {
          return new app.databinding.RefreshListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tate_position_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTATEPOSITIONORDERS: {
        if ("layout/fragment_tate_position_orders_0".equals(tag)) {
          return new app.databinding.BuySellBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tate_position_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTATEPOSITIONSUMMARY: {
        if ("layout/fragment_tate_position_summary_0".equals(tag)) {
          return new app.databinding.ListLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tate_position_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTATEPOSITIONSCONTAINER: {
        if ("layout/fragment_tate_positions_container_0".equals(tag)) {
          return new app.databinding.FragmentToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tate_positions_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICALSETTINGS: {
        if ("layout/fragment_technical_settings_0".equals(tag)) {
          return new app.databinding.ButtonToggleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technical_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADEDIARY: {
        if ("layout/fragment_trade_diary_0".equals(tag)) {
          return new app.databinding.ViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADEDIARYIMAGE: {
        if ("layout/fragment_trade_diary_image_0".equals(tag)) {
          return new app.databinding.ImageTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_diary_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHLISTITEMS: {
        if ("layout/fragment_watch_list_items_0".equals(tag)) {
          return new app.databinding.ErrorListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHLISTPAGER: {
        if ("layout/fragment_watch_list_pager_0".equals(tag)) {
          return new app.databinding.MainFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_list_pager is invalid. Received: " + tag);
      }
      // fragment_web_view builds WebViewBinding2, a different class from the WebViewBinding that
      // id 1 builds for activity_web_view. A fragment_web_view tag sent with the activity_web_view
      // id fails in the first helper rather than falling back to this case.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new app.databinding.WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Ids 147 to 149 accept the fragment_rentaria_ tags, matching the resources registered for
      // them in the static table.
      case  LAYOUT_FRAGMENTYAKUJOHISTORIESCONTAINER: {
        if ("layout/fragment_rentaria_histories_container_0".equals(tag)) {
          return new app.databinding.SwitchPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentaria_histories_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYAKUJOHISTORYLIST: {
        if ("layout/fragment_rentaria_history_list_0".equals(tag)) {
          return new app.databinding.ScrollListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentaria_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYAKUJOHISTORYSUMMARY: {
        if ("layout/fragment_rentaria_history_summary_0".equals(tag)) {
          return new app.databinding.ListScreenBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentaria_history_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAIFILTER: {
        if ("layout/fragment_telvolix_filter_0".equals(tag)) {
          return new app.databinding.SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_filter is invalid. Received: " + tag);
      }
    }
    // The third block is fully covered by the cases above, so this null is not reached for ids 101
    // to 150 while every case is present.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, quotient 3: fragment layouts 151 to 156,
   * include_color_picker (157), layout_loading (158), and the list_item_ layouts from
   * list_item_account_open_banner through list_item_margin_sell_search (200). None of these
   * layouts has a layout-land variant, so each case tests exactly one tag.
   */
  private ViewDataBinding createBindingsFor151To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 151: (151 - 1) / 50 = 3 routes here, and the tag
      // "layout/fragment_telvolix_info_0" yields MainScreenBinding.
      case  LAYOUT_FRAGMENTYUUTAIINFO: {
        if ("layout/fragment_telvolix_info_0".equals(tag)) {
          return new app.databinding.MainScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAIINFO2: {
        if ("layout/fragment_telvolix_info_2_0".equals(tag)) {
          return new app.databinding.CardListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_info_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAISEARCH: {
        if ("layout/fragment_telvolix_search_0".equals(tag)) {
          return new app.databinding.RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAISEARCHCONTAINER: {
        if ("layout/fragment_telvolix_search_container_0".equals(tag)) {
          return new app.databinding.TelvolixSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAISEARCHTOP: {
        if ("layout/fragment_telvolix_search_top_0".equals(tag)) {
          return new app.databinding.SearchFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_search_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUUTAITOP: {
        if ("layout/fragment_telvolix_top_0".equals(tag)) {
          return new app.databinding.TabSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvolix_top is invalid. Received: " + tag);
      }
      // An included layout is looked up like a top-level one: its root view must carry the
      // "layout/include_color_picker_0" tag or this case throws.
      case  LAYOUT_INCLUDECOLORPICKER: {
        if ("layout/include_color_picker_0".equals(tag)) {
          return new app.databinding.ColorSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new app.databinding.ProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCOUNTOPENBANNER: {
        if ("layout/list_item_account_open_banner_0".equals(tag)) {
          return new app.databinding.ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_open_banner is invalid. Received: " + tag);
      }
      // list_item_account_type (160) and popup_account_type (274) fall in different blocks, the
      // fourth and the sixth, and build different classes, SingleTextBinding6 and
      // RecyclerFrameBinding.
      case  LAYOUT_LISTITEMACCOUNTTYPE: {
        if ("layout/list_item_account_type_0".equals(tag)) {
          return new app.databinding.SingleTextBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTUALPOSITION: {
        if ("layout/list_item_actual_position_0".equals(tag)) {
          return new app.databinding.DetailTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_actual_position is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAGREEMENTITEM: {
        if ("layout/list_item_agreement_item_0".equals(tag)) {
          return new app.databinding.SingleTextBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agreement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMANNOUNCEMENTLABEL: {
        if ("layout/list_item_announcement_label_0".equals(tag)) {
          return new app.databinding.CardBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_announcement_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMANNOUNCEMENTS: {
        if ("layout/list_item_announcements_0".equals(tag)) {
          return new app.databinding.LabelListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAYUMINE: {
        if ("layout/list_item_ayumine_0".equals(tag)) {
          return new app.databinding.PriceRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ayumine is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOARDINFOITEM: {
        if ("layout/list_item_board_info_item_0".equals(tag)) {
          return new app.databinding.BoardPriceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_board_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUSINESSCATEGORY: {
        if ("layout/list_item_business_category_0".equals(tag)) {
          return new app.databinding.CardImageButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_business_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCAUTIONINFO: {
        if ("layout/list_item_caution_info_0".equals(tag)) {
          return new app.databinding.TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_caution_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTLINE: {
        if ("layout/list_item_chart_line_0".equals(tag)) {
          return new app.databinding.LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTTABLEROW: {
        if ("layout/list_item_chart_table_row_0".equals(tag)) {
          return new app.databinding.SummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart_table_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEPRECATEDPANELLARGECHART: {
        if ("layout/list_item_deprecated_panel_large_chart_0".equals(tag)) {
          return new app.databinding.CardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deprecated_panel_large_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEPRECATEDPANELLIST: {
        if ("layout/list_item_deprecated_panel_list_0".equals(tag)) {
          return new app.databinding.CardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deprecated_panel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEPRECATEDPANELSMALLCHART: {
        if ("layout/list_item_deprecated_panel_small_chart_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deprecated_panel_small_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDITPRICEALERT: {
        if ("layout/list_item_edit_price_alert_0".equals(tag)) {
          return new app.databinding.ImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMERROR: {
        if ("layout/list_item_error_0".equals(tag)) {
          return new app.databinding.ButtonTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFLOATINGAYUMINE: {
        if ("layout/list_item_floating_ayumine_0".equals(tag)) {
          return new app.databinding.TextRowBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floating_ayumine is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDSINGLECHOICE: {
        if ("layout/list_item_grid_single_choice_0".equals(tag)) {
          return new app.databinding.SingleButtonBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDSINGLECHOICEWITHICON: {
        if ("layout/list_item_grid_single_choice_with_icon_0".equals(tag)) {
          return new app.databinding.SingleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_single_choice_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYSORT: {
        if ("layout/list_item_history_sort_0".equals(tag)) {
          return new app.databinding.ToggleButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEBANNER: {
        if ("layout/list_item_home_banner_0".equals(tag)) {
          return new app.databinding.ImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMENU: {
        if ("layout/list_item_home_menu_0".equals(tag)) {
          return new app.databinding.HomeMenuCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMENUPLANNINGS: {
        if ("layout/list_item_home_menu_plannings_0".equals(tag)) {
          return new app.databinding.HomeMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_menu_plannings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGENORMALFORCOLOREDBACKGROUND: {
        if ("layout/list_item_home_message_normal_for_colored_background_0".equals(tag)) {
          return new app.databinding.LabelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_normal_for_colored_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGENORMALFORWHITEBACKGROUND: {
        if ("layout/list_item_home_message_normal_for_white_background_0".equals(tag)) {
          return new app.databinding.TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_normal_for_white_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGERANKINGFORCOLOREDBACKGROUND: {
        if ("layout/list_item_home_message_ranking_for_colored_background_0".equals(tag)) {
          return new app.databinding.LabelListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_ranking_for_colored_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGERANKINGFORWHITEBACKGROUND: {
        if ("layout/list_item_home_message_ranking_for_white_background_0".equals(tag)) {
          return new app.databinding.LabelListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_ranking_for_white_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORCOLOREDBACKGROUND: {
        if ("layout/list_item_home_message_ranking_item_for_colored_background_0".equals(tag)) {
          return new app.databinding.TextRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_ranking_item_for_colored_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMESSAGERANKINGITEMFORWHITEBACKGROUND: {
        if ("layout/list_item_home_message_ranking_item_for_white_background_0".equals(tag)) {
          return new app.databinding.QuadTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_message_ranking_item_for_white_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADING: {
        if ("layout/list_item_loading_0".equals(tag)) {
          return new app.databinding.ProgressRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFO: {
        if ("layout/list_item_margin_info_0".equals(tag)) {
          return new app.databinding.TextPairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONBORDER: {
        if ("layout/list_item_margin_info_transition_border_0".equals(tag)) {
          return new app.databinding.DividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_border is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONCOLUMN: {
        if ("layout/list_item_margin_info_transition_column_0".equals(tag)) {
          return new app.databinding.ListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_column is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONHEADER: {
        if ("layout/list_item_margin_info_transition_header_0".equals(tag)) {
          return new app.databinding.SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_header is invalid. Received: " + tag);
      }
      // The six margin transition item layouts, ids 194 to 199, are separate resources with
      // separate tags, so each has its own case; a name1 tag sent with the name2 id throws here.
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME1: {
        if ("layout/list_item_margin_info_transition_item_name1_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_name1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME2: {
        if ("layout/list_item_margin_info_transition_item_name2_0".equals(tag)) {
          return new app.databinding.SingleTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_name2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMNAME3: {
        if ("layout/list_item_margin_info_transition_item_name3_0".equals(tag)) {
          return new app.databinding.CaptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_name3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE1: {
        if ("layout/list_item_margin_info_transition_item_value1_0".equals(tag)) {
          return new app.databinding.TextLabelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_value1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE2: {
        if ("layout/list_item_margin_info_transition_item_value2_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_value2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGININFOTRANSITIONITEMVALUE3: {
        if ("layout/list_item_margin_info_transition_item_value3_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_info_transition_item_value3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARGINSELLSEARCH: {
        if ("layout/list_item_margin_sell_search_0".equals(tag)) {
          return new app.databinding.IconRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_margin_sell_search is invalid. Received: " + tag);
      }
    }
    // Like the other helpers, this returns null only for an id in its block that lacks a case; ids
    // 151 to 200 each have one.
    return null;
  }

  /**
   * Builds bindings for ids 201 to 250, quotient 4, all list_item_ layouts from list_item_market
   * to list_item_table_row_columns_4. list_item_paint_mode_more (225) is the only one here with a
   * layout-land variant.
   */
  private ViewDataBinding createBindingsFor201To250(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 201: (201 - 1) / 50 = 4, so the list_item_market tag arrives in this helper
      // and builds HeaderTextBinding.
      case  LAYOUT_LISTITEMMARKET: {
        if ("layout/list_item_market_0".equals(tag)) {
          return new app.databinding.HeaderTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETRANKING4COLUMNS: {
        if ("layout/list_item_market_ranking_4_columns_0".equals(tag)) {
          return new app.databinding.CardTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_ranking_4_columns is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETRANKING5COLUMNS: {
        if ("layout/list_item_market_ranking_5_columns_0".equals(tag)) {
          return new app.databinding.ItemSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_ranking_5_columns is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETSUMMARYBOTTOMMESSAGE: {
        if ("layout/list_item_market_summary_bottom_message_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_summary_bottom_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETSUMMARYCFD: {
        if ("layout/list_item_market_summary_cfd_0".equals(tag)) {
          return new app.databinding.CardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_summary_cfd is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETSUMMARYEXCHANGE: {
        if ("layout/list_item_market_summary_exchange_0".equals(tag)) {
          return new app.databinding.AlertCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_summary_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETSUMMARYINDEX: {
        if ("layout/list_item_market_summary_index_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_summary_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETTOPEDIT: {
        if ("layout/list_item_market_top_edit_0".equals(tag)) {
          return new app.databinding.ButtonFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_top_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETTOPLARGECHART: {
        if ("layout/list_item_market_top_large_chart_0".equals(tag)) {
          return new app.databinding.ChartCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_top_large_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETTOPSMALLCHART: {
        if ("layout/list_item_market_top_small_chart_0".equals(tag)) {
          return new app.databinding.ChartCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_top_small_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMARKETTOPVIDEOCHANNEL: {
        if ("layout/list_item_market_top_video_channel_0".equals(tag)) {
          return new app.databinding.CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_market_top_video_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEIGARAREFERENCEHISTORY: {
        if ("layout/list_item_meigara_reference_history_0".equals(tag)) {
          return new app.databinding.ThreeTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meigara_reference_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMULTIPLESELECTION: {
        if ("layout/list_item_multiple_selection_0".equals(tag)) {
          return new app.databinding.CheckRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiple_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYSCREENING: {
        if ("layout/list_item_my_screening_0".equals(tag)) {
          return new app.databinding.ActionButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWS: {
        if ("layout/list_item_news_0".equals(tag)) {
          return new app.databinding.MaterialCardRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSICONTYPE: {
        if ("layout/list_item_news_icon_type_0".equals(tag)) {
          return new app.databinding.ItemTextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_icon_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOITEMS: {
        if ("layout/list_item_no_items_0".equals(tag)) {
          return new app.databinding.FrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_no_items is invalid. Received: " + tag);
      }
      // The three order confirmation row layouts, ids 218 to 220, each accept a single tag and
      // build BuySellBinding4, BuySellBinding7 and TwoTextRowBinding respectively.
      case  LAYOUT_LISTITEMORDERCONFIRMATIONROWBUYSELL: {
        if ("layout/list_item_order_confirmation_row_buy_sell_0".equals(tag)) {
          return new app.databinding.BuySellBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_confirmation_row_buy_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERCONFIRMATIONTATEPOSITIONTRADETYPE: {
        if ("layout/list_item_order_confirmation_tate_position_trade_type_0".equals(tag)) {
          return new app.databinding.BuySellBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_confirmation_tate_position_trade_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERCONFIRMATIONTEXT: {
        if ("layout/list_item_order_confirmation_text_0".equals(tag)) {
          return new app.databinding.TwoTextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_confirmation_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERHISTORY: {
        if ("layout/list_item_order_history_0".equals(tag)) {
          return new app.databinding.BuySellBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOSCILLATORITEM: {
        if ("layout/list_item_oscillator_item_0".equals(tag)) {
          return new app.databinding.CheckBoxRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_oscillator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAINTMODE: {
        if ("layout/list_item_paint_mode_0".equals(tag)) {
          return new app.databinding.ButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_paint_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAINTMODEFORDIALOG: {
        if ("layout/list_item_paint_mode_for_dialog_0".equals(tag)) {
          return new app.databinding.FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_paint_mode_for_dialog is invalid. Received: " + tag);
      }
      // list_item_paint_mode_more builds ImagePairBinding from the layout-land view and
      // TwoIconBinding from the default one, both reached through the same resource id.
      case  LAYOUT_LISTITEMPAINTMODEMORE: {
        if ("layout-land/list_item_paint_mode_more_0".equals(tag)) {
          return new app.databinding.ImagePairBinding(bindingComponent, view);
        }
        if ("layout/list_item_paint_mode_more_0".equals(tag)) {
          return new app.databinding.TwoIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_paint_mode_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPANELITEM: {
        if ("layout/list_item_panel_item_0".equals(tag)) {
          return new app.databinding.CardTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_panel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPANELROW: {
        if ("layout/list_item_panel_row_0".equals(tag)) {
          return new app.databinding.IconRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_panel_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPANELTYPE: {
        if ("layout/list_item_panel_type_0".equals(tag)) {
          return new app.databinding.CardImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_panel_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOPULARYUUTAIGENRE: {
        if ("layout/list_item_popular_telvolix_genre_0".equals(tag)) {
          return new app.databinding.ListItemPopularTelvolixGenreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_popular_telvolix_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREFERENTIALVESTINGMONTH: {
        if ("layout/list_item_preferential_vesting_month_0".equals(tag)) {
          return new app.databinding.ButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preferential_vesting_month is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRESETCOLOR: {
        if ("layout/list_item_preset_color_0".equals(tag)) {
          return new app.databinding.FrameImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preset_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRICEALERT: {
        if ("layout/list_item_price_alert_0".equals(tag)) {
          return new app.databinding.SwitchFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMENU: {
        if ("layout/list_item_product_menu_0".equals(tag)) {
          return new app.databinding.CaptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMENUSORT: {
        if ("layout/list_item_product_menu_sort_0".equals(tag)) {
          return new app.databinding.ActionButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_menu_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRANDOMYUUTAIITEM: {
        if ("layout/list_item_random_telvolix_item_0".equals(tag)) {
          return new app.databinding.ImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_random_telvolix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRANKINGPULLDOWN: {
        if ("layout/list_item_ranking_pulldown_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ranking_pulldown is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCREENINGNUMBERFORM: {
        if ("layout/list_item_screening_number_form_0".equals(tag)) {
          return new app.databinding.LinearButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_screening_number_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCREENINGSEARCHRESULT: {
        if ("layout/list_item_screening_search_result_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_screening_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHBYIMAGE: {
        if ("layout/list_item_search_by_image_0".equals(tag)) {
          return new app.databinding.CardImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_by_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHISTORY: {
        if ("layout/list_item_search_history_0".equals(tag)) {
          return new app.databinding.CloseRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHINDUSTRYSELECTION: {
        if ("layout/list_item_search_industry_selection_0".equals(tag)) {
          return new app.databinding.ImageButtonCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_industry_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSINGLECHOICE: {
        if ("layout/list_item_single_choice_0".equals(tag)) {
          return new app.databinding.ListItemSingleChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSORTCONDITIONROW: {
        if ("layout/list_item_sort_condition_row_0".equals(tag)) {
          return new app.databinding.ButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sort_condition_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPACE: {
        if ("layout/list_item_space_0".equals(tag)) {
          return new app.databinding.SpaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOCKSEARCH: {
        if ("layout/list_item_stock_search_0".equals(tag)) {
          return new app.databinding.ThreeTextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stock_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOCKSEARCHFORPRICEALERT: {
        if ("layout/list_item_stock_search_for_price_alert_0".equals(tag)) {
          return new app.databinding.ImageLabelsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stock_search_for_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOCKSEARCHFORWATCHLIST: {
        if ("layout/list_item_stock_search_for_watch_list_0".equals(tag)) {
          return new app.databinding.SummaryCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stock_search_for_watch_list is invalid. Received: " + tag);
      }
      // list_item_table_row_columns_2, _3 and _4 are ids 248, 249 and 250; the last of these is
      // the final case of this helper.
      case  LAYOUT_LISTITEMTABLEROWCOLUMNS2: {
        if ("layout/list_item_table_row_columns_2_0".equals(tag)) {
          return new app.databinding.TextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table_row_columns_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTABLEROWCOLUMNS3: {
        if ("layout/list_item_table_row_columns_3_0".equals(tag)) {
          return new app.databinding.RowsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table_row_columns_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTABLEROWCOLUMNS4: {
        if ("layout/list_item_table_row_columns_4_0".equals(tag)) {
          return new app.databinding.TextListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table_row_columns_4 is invalid. Received: " + tag);
      }
    }
    // No id from 201 to 250 reaches this line through getDataBinder while the cases above are all
    // present.
    return null;
  }

  /**
   * Builds bindings for the final ids 251 to 279, quotient 5: the last table row and position list
   * items, the watch list rows, the telvolix and rentaria list items, and the six popup layouts
   * from 274 to 279. The block holds only 29 ids, so ids 280 to 300 would also route here if
   * added.
   */
  private ViewDataBinding createBindingsFor251To279(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 251: (251 - 1) / 50 = 5, and the tag "layout/list_item_table_row_space_0"
      // yields FrameBinding4.
      case  LAYOUT_LISTITEMTABLEROWSPACE: {
        if ("layout/list_item_table_row_space_0".equals(tag)) {
          return new app.databinding.FrameBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table_row_space is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTABLEROWTITLE: {
        if ("layout/list_item_table_row_title_0".equals(tag)) {
          return new app.databinding.TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table_row_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTATEPOSITIONLIST: {
        if ("layout/list_item_tate_position_list_0".equals(tag)) {
          return new app.databinding.BuySellBinding12(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tate_position_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTATEPOSITIONORDER: {
        if ("layout/list_item_tate_position_order_0".equals(tag)) {
          return new app.databinding.NumberInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tate_position_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTATEPOSITIONSUMMARY: {
        if ("layout/list_item_tate_position_summary_0".equals(tag)) {
          return new app.databinding.ListItemTatePositionSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tate_position_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTECHNICALPARAMETER: {
        if ("layout/list_item_technical_parameter_0".equals(tag)) {
          return new app.databinding.NumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_technical_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRENDITEM: {
        if ("layout/list_item_trend_item_0".equals(tag)) {
          return new app.databinding.CheckBoxBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTCHARTITEM: {
        if ("layout/list_item_watch_list_chart_item_0".equals(tag)) {
          return new app.databinding.ChartCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTITEM: {
        if ("layout/list_item_watch_list_item_0".equals(tag)) {
          return new app.databinding.ArrowDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTITEMEDIT: {
        if ("layout/list_item_watch_list_item_edit_0".equals(tag)) {
          return new app.databinding.ListRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_item_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTPANELITEM: {
        if ("layout/list_item_watch_list_panel_item_0".equals(tag)) {
          return new app.databinding.DetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_panel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTSELECTION: {
        if ("layout/list_item_watch_list_selection_0".equals(tag)) {
          return new app.databinding.FrameBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTTAB: {
        if ("layout/list_item_watch_list_tab_0".equals(tag)) {
          return new app.databinding.TextOnlyBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWATCHLISTTABSORT: {
        if ("layout/list_item_watch_list_tab_sort_0".equals(tag)) {
          return new app.databinding.ActionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_watch_list_tab_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYAKUJOHISTORYLIST: {
        if ("layout/list_item_rentaria_history_list_0".equals(tag)) {
          return new app.databinding.BuySellPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rentaria_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYAKUJOHISTORYSUMMARY: {
        if ("layout/list_item_rentaria_history_summary_0".equals(tag)) {
          return new app.databinding.BuySellDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rentaria_history_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAICONTENT: {
        if ("layout/list_item_telvolix_content_0".equals(tag)) {
          return new app.databinding.RecyclerLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAICONTENTUNIT: {
        if ("layout/list_item_telvolix_content_unit_0".equals(tag)) {
          return new app.databinding.ListItemTelvolixContentUnitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_content_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAIGENRE: {
        if ("layout/list_item_telvolix_genre_0".equals(tag)) {
          return new app.databinding.CardActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAIIMAGE: {
        if ("layout/list_item_telvolix_image_0".equals(tag)) {
          return new app.databinding.ImageTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAIMONTH: {
        if ("layout/list_item_telvolix_month_0".equals(tag)) {
          return new app.databinding.MenuButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_month is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAISEARCHGRID: {
        if ("layout/list_item_telvolix_search_grid_0".equals(tag)) {
          return new app.databinding.ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_search_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYUUTAISEARCHLIST: {
        if ("layout/list_item_telvolix_search_list_0".equals(tag)) {
          return new app.databinding.OrderFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_telvolix_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACCOUNTTYPE: {
        if ("layout/popup_account_type_0".equals(tag)) {
          return new app.databinding.RecyclerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMARKET: {
        if ("layout/popup_market_0".equals(tag)) {
          return new app.databinding.ArrowNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_market is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMEIGARAREFERENCEHISTORIES: {
        if ("layout/popup_meigara_reference_histories_0".equals(tag)) {
          return new app.databinding.FrameRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_meigara_reference_histories is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRODUCTMENUS: {
        if ("layout/popup_product_menus_0".equals(tag)) {
          return new app.databinding.ButtonRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_product_menus is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRANKINGPULLDOWN: {
        if ("layout/popup_ranking_pulldown_0".equals(tag)) {
          return new app.databinding.NavCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_ranking_pulldown is invalid. Received: " + tag);
      }
      // Id 279 is the highest case; getDataBinder computes (279 - 1) / 50 = 5 for it.
      case  LAYOUT_POPUPWATCHLISTMENUS: {
        if ("layout/popup_watchlist_menus_0".equals(tag)) {
          return new app.databinding.ToggleButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_watchlist_menus is invalid. Received: " + tag);
      }
    }
    // Each id from 251 to 279 has a case above, so through getDataBinder this null is reached only
    // if a case is taken out.
    return null;
  }

  /**
   * Entry point for a single root view: it translates the layout resource id to an internal id,
   * insists on a tag, then forwards to the helper for that id's block of fifty. An unknown layout
   * id returns null without touching the view, while a known id with a null or unexpected tag
   * throws. For example, R.layout.list_item_space resolves to 244, (244 - 1) / 50 = 4, and
   * createBindingsFor201To250 compares the tag with "layout/list_item_space_0" before building
   * SpaceBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put in the table; that 0 skips
    // the whole block below, and the method returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered value lies between 1 and 279, so this test alone separates known layouts
    // from unknown ones.
    if(internalId > 0) {
      // The tag is read only after the id is known, so views from unregistered layouts are never
      // required to carry one.
      Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a variant, so this fails with a
      // RuntimeException instead of returning null; the helpers therefore always receive a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50: subtracting 1 first makes id 50 give 49 / 50 = 0 rather than
        // 1, so each block starts at a multiple of fifty plus one.
        case 0: {
          return createBindingsFor1To50(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100; fragment_login, id 97, gives 96 / 50 = 1.
        case 1: {
          return createBindingsFor51To100(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 150; fragment_stock_detail, id 134, gives 133 / 50 = 2.
        case 2: {
          return createBindingsFor101To150(bindingComponent, view, internalId, tag);
        }
        // Ids 151 to 200; list_item_loading, id 189, gives 188 / 50 = 3.
        case 3: {
          return createBindingsFor151To200(bindingComponent, view, internalId, tag);
        }
        // Ids 201 to 250; list_item_news, id 215, gives 214 / 50 = 4.
        case 4: {
          return createBindingsFor201To250(bindingComponent, view, internalId, tag);
        }
        // Ids 251 to 279; this block is only partly filled, and id 279 gives 278 / 50 = 5.
        case 5: {
          return createBindingsFor251To279(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and also for a quotient with no case, which only an
    // internal id above 300 could produce.
    return null;
  }

  /**
   * Variant for bindings built over an array of root views. Only the first view's tag is
   * inspected, and only custom_number_input_form_view (7) and custom_order_panel_header (8) are
   * handled; any other known layout id returns null here even though the single-view overload
   * would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always in bounds.
    if (view == null || view.length == 0) {
      return null;
    }
    // Same table as in the single-view overload; 0 again means the layout is not registered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag comes from the first element only; the other views in the array reach the binding
      // constructor without being checked.
      Object tag = view[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on view[0] is an error rather than a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist, so this switch tests the internal id directly instead of dividing it
      // into blocks.
      switch(internalId) {
        case  LAYOUT_CUSTOMNUMBERINPUTFORMVIEW: {
          if ("layout/custom_number_input_form_view_0".equals(tag)) {
            // The array is passed through as given; the single-view path builds the same class
            // around new View[]{view}.
            return new LongTapButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_number_input_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMORDERPANELHEADER: {
          if ("layout/custom_order_panel_header_0".equals(tag)) {
            return new ArrowCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_order_panel_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id other than 7 and 8.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Both orientations of a layout map to one
   * id: "layout/fragment_chart_0" and "layout-land/fragment_chart_0" return the same value. A tag
   * not in the table, or a null tag, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and a miss returns null; the next line turns that into 0 rather
    // than letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name: 0 is "_all", 1 "chartViewModel", 2 "viewModel"
   * and 3 "model". Any other index finds nothing in the SparseArray, and null is returned.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied; the null from SparseArray.get for an unknown index reaches the
    // caller as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the mappers this one depends on: a single instance of the mapper from the data binding
   * base adapters package, created anew on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the index-to-name table in a nested class, so it is filled only when convertBrIdToString
   * first touches sKeys; the JVM runs this static block once, under its class initialisation lock.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the four entries below, indexes 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The indexes run from 0 to 3 without gaps, so convertBrIdToString returns a name for
      // exactly those four values.
      sKeys.put(0, "_all");
      sKeys.put(1, "chartViewModel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "model");
    }
  }

  /**
   * Holds the tag-to-layout table, loaded the first time getLayoutId reads sKeys. It is the
   * inverse of the tag checks in the helpers: each tag string that some case accepts appears here
   * as a key, pointing at the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into that case's
   * internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 289: one key per layout (279) plus a second key for each of the ten layouts
     * that also have a layout-land tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(289);

    static {
      // Keys follow the order of the helper cases, but a HashMap ignores insertion order; only the
      // exact strings matter.
      sKeys.put("layout/activity_web_view_0", com.fenlazo.kabu.kaburoid.R.layout.activity_web_view);
      sKeys.put("layout/custom_alert_panel_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_alert_panel_view);
      sKeys.put("layout/custom_buy_sell_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_buy_sell_view);
      sKeys.put("layout/custom_error_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_error_view);
      sKeys.put("layout/custom_filter_selection_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_filter_selection_view);
      sKeys.put("layout/custom_history_action_header_0", com.fenlazo.kabu.kaburoid.R.layout.custom_history_action_header);
      sKeys.put("layout/custom_number_input_form_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_number_input_form_view);
      sKeys.put("layout/custom_order_panel_header_0", com.fenlazo.kabu.kaburoid.R.layout.custom_order_panel_header);
      sKeys.put("layout/custom_product_tab_layout_0", com.fenlazo.kabu.kaburoid.R.layout.custom_product_tab_layout);
      sKeys.put("layout/custom_snack_bar_0", com.fenlazo.kabu.kaburoid.R.layout.custom_snack_bar);
      sKeys.put("layout/custom_stock_info_tags_view_0", com.fenlazo.kabu.kaburoid.R.layout.custom_stock_info_tags_view);
      // The two tags of dialog_about_chart_action map to one resource id; getDataBinder later uses
      // that id together with the view's tag to pick between the two binding classes.
      sKeys.put("layout/dialog_about_chart_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_about_chart_action);
      sKeys.put("layout-land/dialog_about_chart_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_about_chart_action);
      sKeys.put("layout-land/dialog_actual_position_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_actual_position_action);
      sKeys.put("layout/dialog_actual_position_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_actual_position_action);
      sKeys.put("layout/dialog_actual_positions_filter_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_actual_positions_filter);
      sKeys.put("layout/dialog_agreement_info_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_agreement_info);
      sKeys.put("layout/dialog_agreement_items_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_agreement_items);
      sKeys.put("layout/dialog_alert_limit_error_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_alert_limit_error);
      sKeys.put("layout/dialog_announcements_detail_pager_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_announcements_detail_pager);
      sKeys.put("layout/dialog_base_url_settings_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_base_url_settings);
      sKeys.put("layout/dialog_basic_chart_settings_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_basic_chart_settings);
      sKeys.put("layout/dialog_browsing_view_pager_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_browsing_view_pager);
      sKeys.put("layout/dialog_caution_info_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_caution_info);
      sKeys.put("layout/dialog_char_type_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_char_type);
      sKeys.put("layout/dialog_color_picker_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_color_picker);
      sKeys.put("layout-land/dialog_color_picker_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_color_picker);
      sKeys.put("layout/dialog_data_table_playground_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_data_table_playground);
      sKeys.put("layout/dialog_date_range_picker_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_date_range_picker);
      sKeys.put("layout/dialog_edit_market_top_panels_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_market_top_panels);
      sKeys.put("layout/dialog_edit_price_alert_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_price_alert);
      sKeys.put("layout/dialog_edit_price_alert_list_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_price_alert_list);
      sKeys.put("layout/dialog_edit_screening_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_screening);
      sKeys.put("layout/dialog_edit_screening_title_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_screening_title);
      sKeys.put("layout/dialog_edit_watch_list_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_watch_list);
      sKeys.put("layout/dialog_edit_watch_list_tab_order_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_edit_watch_list_tab_order);
      sKeys.put("layout/dialog_grid_single_choice_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_grid_single_choice);
      sKeys.put("layout/dialog_history_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_history_action);
      sKeys.put("layout/dialog_home_messages_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_home_messages);
      sKeys.put("layout/dialog_incident_intent_info_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_incident_intent_info);
      sKeys.put("layout/dialog_insider_confirmation_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_insider_confirmation);
      sKeys.put("layout/dialog_loading_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_error_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_login_error);
      sKeys.put("layout/dialog_margin_info_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_margin_info);
      sKeys.put("layout/dialog_multiple_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_multiple_selection);
      sKeys.put("layout/dialog_new_order_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_new_order_action);
      sKeys.put("layout-land/dialog_new_order_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_new_order_action);
      sKeys.put("layout/dialog_news_filter_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_news_filter);
      sKeys.put("layout/dialog_number_input_form_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_number_input_form);
      sKeys.put("layout/dialog_order_complete_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_complete);
      sKeys.put("layout/dialog_order_confirmation_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_confirmation);
      sKeys.put("layout/dialog_order_edit_pager_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_edit_pager);
      sKeys.put("layout/dialog_order_error_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_error);
      sKeys.put("layout/dialog_order_histories_filter_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_histories_filter);
      sKeys.put("layout/dialog_order_history_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_history_action);
      sKeys.put("layout-land/dialog_order_history_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_history_action);
      sKeys.put("layout/dialog_order_panel_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_order_panel);
      sKeys.put("layout-land/dialog_paint_mode_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_paint_mode);
      sKeys.put("layout/dialog_paint_mode_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_paint_mode);
      sKeys.put("layout/dialog_panel_item_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_panel_item_selection);
      sKeys.put("layout/dialog_panel_type_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_panel_type_selection);
      sKeys.put("layout/dialog_price_alert_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_price_alert_selection);
      sKeys.put("layout/dialog_price_alerts_container_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_price_alerts_container);
      sKeys.put("layout/dialog_refresh_interval_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_refresh_interval);
      sKeys.put("layout/dialog_rgb_input_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_rgb_input);
      sKeys.put("layout/dialog_search_stock_container_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_search_stock_container);
      sKeys.put("layout/dialog_single_choice_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_single_choice);
      sKeys.put("layout/dialog_sort_conditions_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_sort_conditions);
      sKeys.put("layout/dialog_stock_info_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_stock_info);
      sKeys.put("layout/dialog_style_sample_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_style_sample);
      sKeys.put("layout/dialog_tate_position_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_tate_position_action);
      sKeys.put("layout-land/dialog_tate_position_action_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_tate_position_action);
      sKeys.put("layout/dialog_tate_positions_filter_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_tate_positions_filter);
      sKeys.put("layout/dialog_technical_parameters_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_technical_parameters);
      sKeys.put("layout/dialog_technical_settings_pager_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_technical_settings_pager);
      sKeys.put("layout/dialog_technical_settings_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_technical_settings_selection);
      sKeys.put("layout/dialog_time_limit_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_time_limit_selection);
      sKeys.put("layout/dialog_watch_list_memo_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_watch_list_memo);
      sKeys.put("layout/dialog_watch_list_selection_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_watch_list_selection);
      // The rentaria filter tag maps to its own resource, which the static table pairs with
      // internal id 73.
      sKeys.put("layout/dialog_rentaria_history_filter_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_rentaria_history_filter);
      sKeys.put("layout/dialog_telvolix_browsing_view_pager_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_telvolix_browsing_view_pager);
      sKeys.put("layout/dialog_telvolix_container_0", com.fenlazo.kabu.kaburoid.R.layout.dialog_telvolix_container);
      sKeys.put("layout/fragment_account_status_checker_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_account_status_checker);
      sKeys.put("layout/fragment_actual_positions_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_actual_positions);
      sKeys.put("layout/fragment_actual_positions_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_actual_positions_container);
      sKeys.put("layout/fragment_alert_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_alert_pager);
      sKeys.put("layout/fragment_alert_price_list_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_alert_price_list);
      sKeys.put("layout/fragment_announcements_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_announcements);
      sKeys.put("layout/fragment_announcements_detail_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_announcements_detail);
      sKeys.put("layout/fragment_announcements_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_announcements_pager);
      sKeys.put("layout/fragment_application_settings_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_application_settings);
      sKeys.put("layout/fragment_ayumine_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_ayumine);
      sKeys.put("layout/fragment_board_info_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_board_info);
      sKeys.put("layout/fragment_browsing_view_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_browsing_view);
      // The layout-land key is put before the default one here, the same order as the checks in
      // the fragment_chart case; either order gives the same map.
      sKeys.put("layout-land/fragment_chart_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_chart);
      sKeys.put("layout/fragment_chart_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_chart);
      sKeys.put("layout/fragment_chart_table_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_chart_table);
      sKeys.put("layout/fragment_company_info_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_company_info);
      sKeys.put("layout/fragment_dummy_watch_list_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_dummy_watch_list);
      sKeys.put("layout/fragment_edit_product_menus_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_edit_product_menus);
      sKeys.put("layout/fragment_help_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_help);
      sKeys.put("layout/fragment_history_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_history_pager);
      sKeys.put("layout/fragment_home_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_home);
      sKeys.put("layout/fragment_individual_news_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_individual_news_container);
      sKeys.put("layout/fragment_login_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_main);
      sKeys.put("layout/fragment_margin_info_account_2_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_info_account_2);
      sKeys.put("layout/fragment_margin_info_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_info_pager);
      sKeys.put("layout/fragment_margin_info_transition_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_info_transition);
      sKeys.put("layout/fragment_margin_sell_filter_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_sell_filter);
      sKeys.put("layout/fragment_margin_sell_search_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_sell_search);
      sKeys.put("layout/fragment_margin_sell_search_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_margin_sell_search_container);
      sKeys.put("layout/fragment_market_news_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_news_container);
      sKeys.put("layout/fragment_market_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_pager);
      sKeys.put("layout/fragment_market_rankings_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_rankings);
      sKeys.put("layout/fragment_market_rankings_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_rankings_container);
      sKeys.put("layout/fragment_market_summaries_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_summaries_pager);
      sKeys.put("layout/fragment_market_summary_items_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_summary_items);
      sKeys.put("layout/fragment_market_top_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_market_top);
      sKeys.put("layout/fragment_navigation_host_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_navigation_host);
      sKeys.put("layout/fragment_news_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_detail_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_news_detail_pager);
      sKeys.put("layout/fragment_no_meigara_histories_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_no_meigara_histories);
      sKeys.put("layout/fragment_notification_settings_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_order_cancel_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_order_cancel);
      sKeys.put("layout/fragment_order_edit_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_order_edit);
      sKeys.put("layout/fragment_order_histories_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_order_histories_container);
      sKeys.put("layout/fragment_order_history_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_settings_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_order_settings);
      sKeys.put("layout/fragment_preference_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_preference_pager);
      sKeys.put("layout/fragment_price_alert_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_price_alert);
      sKeys.put("layout/fragment_product_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_product_pager);
      sKeys.put("layout-land/fragment_product_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_product_pager);
      sKeys.put("layout/fragment_proress_bar_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_proress_bar);
      sKeys.put("layout/fragment_screening_detail_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_screening_detail);
      sKeys.put("layout/fragment_screening_search_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_screening_search);
      sKeys.put("layout/fragment_screening_search_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_screening_search_container);
      sKeys.put("layout/fragment_screening_top_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_screening_top);
      sKeys.put("layout/fragment_search_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_search_pager);
      sKeys.put("layout/fragment_alravel_info_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_alravel_info);
      sKeys.put("layout/fragment_splash_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_splash);
      sKeys.put("layout/fragment_stock_detail_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_stock_detail);
      sKeys.put("layout/fragment_stock_search_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_stock_search);
      sKeys.put("layout/fragment_stock_search_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_stock_search_container);
      sKeys.put("layout/fragment_tate_position_list_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_tate_position_list);
      sKeys.put("layout/fragment_tate_position_orders_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_tate_position_orders);
      sKeys.put("layout/fragment_tate_position_summary_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_tate_position_summary);
      sKeys.put("layout/fragment_tate_positions_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_tate_positions_container);
      sKeys.put("layout/fragment_technical_settings_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_technical_settings);
      sKeys.put("layout/fragment_trade_diary_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_trade_diary);
      sKeys.put("layout/fragment_trade_diary_image_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_trade_diary_image);
      sKeys.put("layout/fragment_watch_list_items_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_watch_list_items);
      sKeys.put("layout/fragment_watch_list_pager_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_watch_list_pager);
      sKeys.put("layout/fragment_web_view_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_rentaria_histories_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_rentaria_histories_container);
      sKeys.put("layout/fragment_rentaria_history_list_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_rentaria_history_list);
      sKeys.put("layout/fragment_rentaria_history_summary_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_rentaria_history_summary);
      sKeys.put("layout/fragment_telvolix_filter_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_filter);
      sKeys.put("layout/fragment_telvolix_info_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_info);
      sKeys.put("layout/fragment_telvolix_info_2_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_info_2);
      sKeys.put("layout/fragment_telvolix_search_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_search);
      sKeys.put("layout/fragment_telvolix_search_container_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_search_container);
      sKeys.put("layout/fragment_telvolix_search_top_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_search_top);
      sKeys.put("layout/fragment_telvolix_top_0", com.fenlazo.kabu.kaburoid.R.layout.fragment_telvolix_top);
      sKeys.put("layout/include_color_picker_0", com.fenlazo.kabu.kaburoid.R.layout.include_color_picker);
      sKeys.put("layout/layout_loading_0", com.fenlazo.kabu.kaburoid.R.layout.layout_loading);
      sKeys.put("layout/list_item_account_open_banner_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_account_open_banner);
      sKeys.put("layout/list_item_account_type_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_account_type);
      sKeys.put("layout/list_item_actual_position_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_actual_position);
      sKeys.put("layout/list_item_agreement_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_agreement_item);
      sKeys.put("layout/list_item_announcement_label_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_announcement_label);
      sKeys.put("layout/list_item_announcements_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_announcements);
      sKeys.put("layout/list_item_ayumine_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_ayumine);
      sKeys.put("layout/list_item_board_info_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_board_info_item);
      sKeys.put("layout/list_item_business_category_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_business_category);
      sKeys.put("layout/list_item_caution_info_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_caution_info);
      sKeys.put("layout/list_item_chart_line_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_chart_line);
      sKeys.put("layout/list_item_chart_table_row_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_chart_table_row);
      sKeys.put("layout/list_item_deprecated_panel_large_chart_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_deprecated_panel_large_chart);
      sKeys.put("layout/list_item_deprecated_panel_list_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_deprecated_panel_list);
      sKeys.put("layout/list_item_deprecated_panel_small_chart_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_deprecated_panel_small_chart);
      sKeys.put("layout/list_item_edit_price_alert_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_edit_price_alert);
      sKeys.put("layout/list_item_error_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_error);
      sKeys.put("layout/list_item_floating_ayumine_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_floating_ayumine);
      sKeys.put("layout/list_item_grid_single_choice_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_grid_single_choice);
      sKeys.put("layout/list_item_grid_single_choice_with_icon_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_grid_single_choice_with_icon);
      sKeys.put("layout/list_item_history_sort_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_history_sort);
      sKeys.put("layout/list_item_home_banner_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_banner);
      sKeys.put("layout/list_item_home_menu_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_menu);
      sKeys.put("layout/list_item_home_menu_plannings_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_menu_plannings);
      sKeys.put("layout/list_item_home_message_normal_for_colored_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_normal_for_colored_background);
      sKeys.put("layout/list_item_home_message_normal_for_white_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_normal_for_white_background);
      sKeys.put("layout/list_item_home_message_ranking_for_colored_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_ranking_for_colored_background);
      sKeys.put("layout/list_item_home_message_ranking_for_white_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_ranking_for_white_background);
      sKeys.put("layout/list_item_home_message_ranking_item_for_colored_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_ranking_item_for_colored_background);
      sKeys.put("layout/list_item_home_message_ranking_item_for_white_background_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_home_message_ranking_item_for_white_background);
      sKeys.put("layout/list_item_loading_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_loading);
      sKeys.put("layout/list_item_margin_info_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info);
      sKeys.put("layout/list_item_margin_info_transition_border_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_border);
      sKeys.put("layout/list_item_margin_info_transition_column_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_column);
      sKeys.put("layout/list_item_margin_info_transition_header_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_header);
      sKeys.put("layout/list_item_margin_info_transition_item_name1_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_name1);
      sKeys.put("layout/list_item_margin_info_transition_item_name2_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_name2);
      sKeys.put("layout/list_item_margin_info_transition_item_name3_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_name3);
      sKeys.put("layout/list_item_margin_info_transition_item_value1_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_value1);
      sKeys.put("layout/list_item_margin_info_transition_item_value2_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_value2);
      sKeys.put("layout/list_item_margin_info_transition_item_value3_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_info_transition_item_value3);
      sKeys.put("layout/list_item_margin_sell_search_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_margin_sell_search);
      sKeys.put("layout/list_item_market_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market);
      sKeys.put("layout/list_item_market_ranking_4_columns_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_ranking_4_columns);
      sKeys.put("layout/list_item_market_ranking_5_columns_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_ranking_5_columns);
      sKeys.put("layout/list_item_market_summary_bottom_message_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_summary_bottom_message);
      sKeys.put("layout/list_item_market_summary_cfd_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_summary_cfd);
      sKeys.put("layout/list_item_market_summary_exchange_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_summary_exchange);
      sKeys.put("layout/list_item_market_summary_index_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_summary_index);
      sKeys.put("layout/list_item_market_top_edit_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_top_edit);
      sKeys.put("layout/list_item_market_top_large_chart_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_top_large_chart);
      sKeys.put("layout/list_item_market_top_small_chart_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_top_small_chart);
      sKeys.put("layout/list_item_market_top_video_channel_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_market_top_video_channel);
      sKeys.put("layout/list_item_meigara_reference_history_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_meigara_reference_history);
      sKeys.put("layout/list_item_multiple_selection_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_multiple_selection);
      sKeys.put("layout/list_item_my_screening_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_my_screening);
      sKeys.put("layout/list_item_news_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_news);
      sKeys.put("layout/list_item_news_icon_type_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_news_icon_type);
      sKeys.put("layout/list_item_no_items_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_no_items);
      sKeys.put("layout/list_item_order_confirmation_row_buy_sell_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_order_confirmation_row_buy_sell);
      sKeys.put("layout/list_item_order_confirmation_tate_position_trade_type_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_order_confirmation_tate_position_trade_type);
      sKeys.put("layout/list_item_order_confirmation_text_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_order_confirmation_text);
      sKeys.put("layout/list_item_order_history_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_order_history);
      sKeys.put("layout/list_item_oscillator_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_oscillator_item);
      sKeys.put("layout/list_item_paint_mode_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_paint_mode);
      sKeys.put("layout/list_item_paint_mode_for_dialog_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_paint_mode_for_dialog);
      sKeys.put("layout-land/list_item_paint_mode_more_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_paint_mode_more);
      sKeys.put("layout/list_item_paint_mode_more_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_paint_mode_more);
      sKeys.put("layout/list_item_panel_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_panel_item);
      sKeys.put("layout/list_item_panel_row_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_panel_row);
      sKeys.put("layout/list_item_panel_type_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_panel_type);
      sKeys.put("layout/list_item_popular_telvolix_genre_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_popular_telvolix_genre);
      sKeys.put("layout/list_item_preferential_vesting_month_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_preferential_vesting_month);
      sKeys.put("layout/list_item_preset_color_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_preset_color);
      sKeys.put("layout/list_item_price_alert_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_price_alert);
      sKeys.put("layout/list_item_product_menu_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_product_menu);
      sKeys.put("layout/list_item_product_menu_sort_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_product_menu_sort);
      sKeys.put("layout/list_item_random_telvolix_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_random_telvolix_item);
      sKeys.put("layout/list_item_ranking_pulldown_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_ranking_pulldown);
      sKeys.put("layout/list_item_screening_number_form_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_screening_number_form);
      sKeys.put("layout/list_item_screening_search_result_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_screening_search_result);
      sKeys.put("layout/list_item_search_by_image_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_search_by_image);
      sKeys.put("layout/list_item_search_history_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_search_history);
      sKeys.put("layout/list_item_search_industry_selection_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_search_industry_selection);
      sKeys.put("layout/list_item_single_choice_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_single_choice);
      sKeys.put("layout/list_item_sort_condition_row_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_sort_condition_row);
      sKeys.put("layout/list_item_space_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_space);
      sKeys.put("layout/list_item_stock_search_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_stock_search);
      sKeys.put("layout/list_item_stock_search_for_price_alert_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_stock_search_for_price_alert);
      sKeys.put("layout/list_item_stock_search_for_watch_list_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_stock_search_for_watch_list);
      sKeys.put("layout/list_item_table_row_columns_2_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_table_row_columns_2);
      sKeys.put("layout/list_item_table_row_columns_3_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_table_row_columns_3);
      sKeys.put("layout/list_item_table_row_columns_4_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_table_row_columns_4);
      sKeys.put("layout/list_item_table_row_space_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_table_row_space);
      sKeys.put("layout/list_item_table_row_title_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_table_row_title);
      sKeys.put("layout/list_item_tate_position_list_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_tate_position_list);
      sKeys.put("layout/list_item_tate_position_order_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_tate_position_order);
      sKeys.put("layout/list_item_tate_position_summary_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_tate_position_summary);
      sKeys.put("layout/list_item_technical_parameter_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_technical_parameter);
      sKeys.put("layout/list_item_trend_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_trend_item);
      sKeys.put("layout/list_item_watch_list_chart_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_chart_item);
      sKeys.put("layout/list_item_watch_list_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_item);
      sKeys.put("layout/list_item_watch_list_item_edit_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_item_edit);
      sKeys.put("layout/list_item_watch_list_panel_item_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_panel_item);
      sKeys.put("layout/list_item_watch_list_selection_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_selection);
      sKeys.put("layout/list_item_watch_list_tab_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_tab);
      sKeys.put("layout/list_item_watch_list_tab_sort_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_watch_list_tab_sort);
      sKeys.put("layout/list_item_rentaria_history_list_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_rentaria_history_list);
      sKeys.put("layout/list_item_rentaria_history_summary_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_rentaria_history_summary);
      sKeys.put("layout/list_item_telvolix_content_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_content);
      sKeys.put("layout/list_item_telvolix_content_unit_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_content_unit);
      sKeys.put("layout/list_item_telvolix_genre_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_genre);
      sKeys.put("layout/list_item_telvolix_image_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_image);
      sKeys.put("layout/list_item_telvolix_month_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_month);
      sKeys.put("layout/list_item_telvolix_search_grid_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_search_grid);
      sKeys.put("layout/list_item_telvolix_search_list_0", com.fenlazo.kabu.kaburoid.R.layout.list_item_telvolix_search_list);
      sKeys.put("layout/popup_account_type_0", com.fenlazo.kabu.kaburoid.R.layout.popup_account_type);
      sKeys.put("layout/popup_market_0", com.fenlazo.kabu.kaburoid.R.layout.popup_market);
      sKeys.put("layout/popup_meigara_reference_histories_0", com.fenlazo.kabu.kaburoid.R.layout.popup_meigara_reference_histories);
      sKeys.put("layout/popup_product_menus_0", com.fenlazo.kabu.kaburoid.R.layout.popup_product_menus);
      sKeys.put("layout/popup_ranking_pulldown_0", com.fenlazo.kabu.kaburoid.R.layout.popup_ranking_pulldown);
      // Last key; with it the map holds 289 entries, the capacity it was created with.
      sKeys.put("layout/popup_watchlist_menus_0", com.fenlazo.kabu.kaburoid.R.layout.popup_watchlist_menus);
    }
  }
}
