/*
 * Maps layout resource ids to data binding objects for the app's 122 layouts. A static
 * SparseIntArray turns each R.layout id into a local id from 1 to 122. getDataBinder() reads that
 * local id, requires a non-null tag on the root view, and hands the id to one of three switches
 * chosen by (id - 1) / 50; the third switch lives in getLastGroupDataBinder(). Each case builds
 * one binding class when the tag equals its expected "layout/<name>_0" string and throws
 * IllegalArgumentException otherwise. Unknown layout ids give null, and collectDependencies()
 * names two further mappers for layouts this class does not hold.
 */
package com.taltelin.feed;

import app.converter.FeedMenuEntryConverter;

import app.databinding.ActionButtonBinding2;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionCardBinding;
import app.databinding.ActionRowBinding;
import app.databinding.ActivityToolbarBinding;
import app.databinding.ArticleBinding2;
import app.databinding.ArticleCardBinding;
import app.databinding.ArticleCardBinding2;
import app.databinding.ArticleCardBinding3;
import app.databinding.AutoCompleteBinding;
import app.databinding.ButtonBinding;
import app.databinding.CalendarDayBinding;
import app.databinding.CardActionsBinding;
import app.databinding.CardLabelBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChevronButtonBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ContactInfoBinding2;
import app.databinding.ContentActionsBinding;
import app.databinding.ContentCardBinding;
import app.databinding.ContentCardBinding2;
import app.databinding.ContentPreviewBinding;
import app.databinding.CopyrightBinding;
import app.databinding.DateActionCardBinding;
import app.databinding.DateSummaryBinding;
import app.databinding.DepartmentBinding;
import app.databinding.DepartmentsBinding;
import app.databinding.DeptResourcesBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogSearchBinding;
import app.databinding.DividerBinding;
import app.databinding.DivisionButtonBinding;
import app.databinding.DivisionDateBinding;
import app.databinding.DivisionPickerBindingImpl;
import app.databinding.EditQuickLinksBinding;
import app.databinding.EmptySearchBindingImpl;
import app.databinding.ErrorDocumentBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.FacetToggleBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FavoritesButtonBinding;
import app.databinding.FavoritesTabsBinding2;
import app.databinding.FrameBinding;
import app.databinding.FreshNewsBinding;
import app.databinding.FreshNewsBinding2;
import app.databinding.FreshNewsBinding3;
import app.databinding.GalleryBinding;
import app.databinding.GuidelineBinding;
import app.databinding.GuidelineTextBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.HrResourcesBinding;
import app.databinding.IconTextBinding2;
import app.databinding.LinkLetterBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoginScrollBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.LogoutSuccessBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MenuBinding;
import app.databinding.MoreButtonBinding;
import app.databinding.NoResultsBinding;
import app.databinding.NoticeBinding;
import app.databinding.OptInSuccessBinding;
import app.databinding.PageSelectorBinding;
import app.databinding.PagerControlsBindingImpl;
import app.databinding.PdfViewBinding2;
import app.databinding.PlainConstraintBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ProfileRowBinding;
import app.databinding.PromoCardBinding;
import app.databinding.QuickLinkBinding;
import app.databinding.QuickLinksBinding;
import app.databinding.QuickLinksBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding5;
import app.databinding.RecyclerBinding6;
import app.databinding.RecyclerListBinding;
import app.databinding.ReportIssueBinding;
import app.databinding.ReportIssueBinding2;
import app.databinding.ResourcesDrawerBinding;
import app.databinding.ResultItemBinding;
import app.databinding.ScheduleBinding;
import app.databinding.ScheduleInfoBinding;
import app.databinding.ScheduleItemBinding;
import app.databinding.ScheduleTabToggleBindingImpl;
import app.databinding.ScheduleTabsBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.SearchFacetsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchResultsBinding2;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionHeaderBinding2;
import app.databinding.SelectLinkBinding;
import app.databinding.ShapeImageBinding2;
import app.databinding.ShapeImageBindingImpl;
import app.databinding.ShareSearchBinding;
import app.databinding.ShiftItemBindingImpl;
import app.databinding.SocialMediaBinding;
import app.databinding.SortLinksBinding;
import app.databinding.SpecialHeaderBinding;
import app.databinding.StockInfoBinding;
import app.databinding.SupportInfoBinding;
import app.databinding.TabPromiseBinding;
import app.databinding.TabScheduleBinding;
import app.databinding.TitleBinding;
import app.databinding.ToggleButtonBinding2;
import app.databinding.TutorialBinding;
import app.databinding.TutorialCompleteBinding;
import app.databinding.TutorialContinueBinding;
import app.databinding.TutorialIntroBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.VisibilityLayoutBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding3;
import app.databinding.WeeklyDoseBinding;
import app.databinding.WhatsNewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the lookup methods of the data binding library's DataBinderMapper. Its only state is
 * the static id table, built once when the class loads and shared by every instance. The methods
 * keep nothing between calls beyond their local variables, so the order of calls on an instance
 * does not matter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 122 with no gaps, one per layout, in alphabetical order of the
   * layout file name. Zero is never used because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder() reads 0 as "not one of ours". The values also decide which group switch handles a
   * layout, through (id - 1) / 50. Renumbering a constant can therefore move its case into another
   * group's switch.
   */
  private static final int LAYOUT_ACTIVITYFRAME = 1;

  /**
   * Id 2, like every id from 1 to 50, falls in group 0 because (2 - 1) / 50 = 0 under integer
   * division, so its case belongs in the first switch of getDataBinder().
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 3;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  /**
   * Id 6: (6 - 1) / 50 = 0, so the dialog_bottom_sheet_share case sits in the group 0 switch,
   * where it yields ShareSearchBinding.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETSHARE = 6;

  private static final int LAYOUT_DIALOGERROR = 7;

  private static final int LAYOUT_DIALOGERRORDOCUMENT = 8;

  private static final int LAYOUT_DIALOGOFFNETWORKLINKERROR = 9;

  private static final int LAYOUT_DIALOGOPTINSUCCESS = 10;

  private static final int LAYOUT_DIALOGPROFILE = 11;

  private static final int LAYOUT_DIALOGSCHEDULECALENDARDETAILS = 12;

  private static final int LAYOUT_DIALOGSEARCH = 13;

  private static final int LAYOUT_DIALOGTRYAGAIN = 14;

  private static final int LAYOUT_DIALOGTUTORIALCONTINUE = 15;

  private static final int LAYOUT_DIALOGWHATSNEW = 16;

  /**
   * Id 17: 16 / 50 = 0, so this is still a group 0 layout. The fragment layouts start here, as the
   * alphabetical order of file names puts them after the dialogs.
   */
  private static final int LAYOUT_FRAGMENTARTICLE = 17;

  private static final int LAYOUT_FRAGMENTCONTENT = 18;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 19;

  private static final int LAYOUT_FRAGMENTDIVISIONPICKER = 20;

  private static final int LAYOUT_FRAGMENTEDITQUICKLINKS = 21;

  private static final int LAYOUT_FRAGMENTFAVORITES = 22;

  private static final int LAYOUT_FRAGMENTGALLERY = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTLISTARTICLE = 25;

  private static final int LAYOUT_FRAGMENTLISTRESOURCE = 26;

  /**
   * Id 27 is the fragment_login layout; 26 / 50 = 0 places its LoginScrollBinding case in the
   * group 0 switch.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOGOUT = 28;

  private static final int LAYOUT_FRAGMENTLOGOUTSUCCESS = 29;

  private static final int LAYOUT_FRAGMENTMENU = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONEXPIRED = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 32;

  private static final int LAYOUT_FRAGMENTPROFILE = 33;

  private static final int LAYOUT_FRAGMENTQUICKLINKS = 34;

  private static final int LAYOUT_FRAGMENTREPORTANISSUE = 35;

  private static final int LAYOUT_FRAGMENTRESOURCES = 36;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 37;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 38;

  private static final int LAYOUT_FRAGMENTSORTQUICKLINKS = 39;

  private static final int LAYOUT_FRAGMENTSPECIALHEADER = 40;

  private static final int LAYOUT_FRAGMENTTAPREPORTISSUE = 41;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 42;

  private static final int LAYOUT_ITEMARTICLEHEADER = 43;

  private static final int LAYOUT_ITEMBUTTONROUND = 44;

  private static final int LAYOUT_ITEMBUTTONROUNDWRAP = 45;

  private static final int LAYOUT_ITEMCALENDARDAY = 46;

  private static final int LAYOUT_ITEMCONTACT = 47;

  private static final int LAYOUT_ITEMCONTENTDEPARTMENT = 48;

  /**
   * Id 49: 48 / 50 = 0. It is the second-to-last id that getDataBinder() handles in its first
   * switch.
   */
  private static final int LAYOUT_ITEMCONTENTPREVIEW = 49;

  /**
   * Id 50 is the last id of group 0, since (50 - 1) / 50 = 0. Its case must stay in the group 0
   * switch in getDataBinder().
   */
  private static final int LAYOUT_ITEMCONTENTPREVIEWCOMPRESSED = 50;

  /**
   * Id 51 is the first id of group 1, since (51 - 1) / 50 = 1. Ids 51 to 100 must have their cases
   * in the group 1 switch in getDataBinder().
   */
  private static final int LAYOUT_ITEMCOPYRIGHT = 51;

  /**
   * Id 52: 51 / 50 = 1, so its case sits in the group 1 switch beside item_copyright's.
   */
  private static final int LAYOUT_ITEMDEPARTMENT = 52;

  private static final int LAYOUT_ITEMDIVIDER = 53;

  private static final int LAYOUT_ITEMDIVISION = 54;

  private static final int LAYOUT_ITEMEDITLINK = 55;

  private static final int LAYOUT_ITEMEDITLINKLETTER = 56;

  private static final int LAYOUT_ITEMEMPTYSCHEDULE = 57;

  private static final int LAYOUT_ITEMFAVORITESNEWS = 58;

  private static final int LAYOUT_ITEMFAVORITESRESOURCE = 59;

  private static final int LAYOUT_ITEMFAVORITESTABS = 60;

  private static final int LAYOUT_ITEMGALLERY = 61;

  private static final int LAYOUT_ITEMHEADLINECARD = 62;

  private static final int LAYOUT_ITEMHEADLINEPLACEHOLDER = 63;

  private static final int LAYOUT_ITEMHRRESOURCE = 64;

  private static final int LAYOUT_ITEMINFOTEXT = 65;

  private static final int LAYOUT_ITEMLISTSCHEDULEDAY = 66;

  private static final int LAYOUT_ITEMMENU = 67;

  private static final int LAYOUT_ITEMMYFAVORITE = 68;

  private static final int LAYOUT_ITEMNEWS = 69;

  private static final int LAYOUT_ITEMNEWSCOMPRESSED = 70;

  private static final int LAYOUT_ITEMNORESULTS = 71;

  private static final int LAYOUT_ITEMNOTICE = 72;

  /**
   * Id 73 sits midway through group 1: 72 / 50 = 1. Its case returns FavoriteItemBinding for the
   * item_notification root view.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 73;

  private static final int LAYOUT_ITEMPAGER = 74;

  private static final int LAYOUT_ITEMPAGERPOLICIES = 75;

  private static final int LAYOUT_ITEMPREFERREDNAMESECTION = 76;

  private static final int LAYOUT_ITEMPROFILE = 77;

  private static final int LAYOUT_ITEMQUICKLINK = 78;

  private static final int LAYOUT_ITEMQUICKLINKSHEADER = 79;

  private static final int LAYOUT_ITEMREPORTISSUE = 80;

  private static final int LAYOUT_ITEMREPORTISSUETC52 = 81;

  private static final int LAYOUT_ITEMRESOURCE = 82;

  private static final int LAYOUT_ITEMRESOURCERELATED = 83;

  private static final int LAYOUT_ITEMSCHEDULEFOOTER = 84;

  private static final int LAYOUT_ITEMSCHEDULEHEADER = 85;

  private static final int LAYOUT_ITEMSCHEDULETABS = 86;

  private static final int LAYOUT_ITEMSEARCHCONTACT = 87;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 88;

  private static final int LAYOUT_ITEMSEARCHFACET = 89;

  private static final int LAYOUT_ITEMSEARCHFACETSECTION = 90;

  private static final int LAYOUT_ITEMSEARCHFACILITY = 91;

  private static final int LAYOUT_ITEMSEARCHFEED = 92;

  private static final int LAYOUT_ITEMSEARCHQUICKLINK = 93;

  private static final int LAYOUT_ITEMSECTIONHEADER = 94;

  private static final int LAYOUT_ITEMSEGMENT = 95;

  private static final int LAYOUT_ITEMSEGMENTCALENDAR = 96;

  private static final int LAYOUT_ITEMSORT = 97;

  private static final int LAYOUT_ITEMSTOCKTICKER = 98;

  private static final int LAYOUT_ITEMTABARTICLECONTENT = 99;

  /**
   * Id 100 closes group 1. Integer division gives (100 - 1) / 50 = 99 / 50 = 1, whereas the next
   * id, 101, gives 100 / 50 = 2 and is passed on to getLastGroupDataBinder().
   */
  private static final int LAYOUT_ITEMTABDEPARTMENTS = 100;

  /**
   * Id 101 is the first id that getDataBinder() does not switch on itself. (101 - 1) / 50 = 2
   * sends it to getLastGroupDataBinder(), where it is the first case.
   */
  private static final int LAYOUT_ITEMTABESCHEDULE = 101;

  private static final int LAYOUT_ITEMTABFRESHNEWS = 102;

  private static final int LAYOUT_ITEMTABHRRESOURCES = 103;

  private static final int LAYOUT_ITEMTABINDUSTRY = 104;

  private static final int LAYOUT_ITEMTABKROGERHEALTH = 105;

  private static final int LAYOUT_ITEMTABONEMEMO = 106;

  private static final int LAYOUT_ITEMTABPROMISE = 107;

  private static final int LAYOUT_ITEMTABQFC = 108;

  private static final int LAYOUT_ITEMTABSCHEDULECALENDAR = 109;

  /**
   * Id 110: 109 / 50 = 2, so item_tabs is resolved only inside getLastGroupDataBinder().
   */
  private static final int LAYOUT_ITEMTABS = 110;

  private static final int LAYOUT_ITEMVIDEOPREVIEWCOMPRESSED = 111;

  private static final int LAYOUT_ITEMWORKBREAK = 112;

  private static final int LAYOUT_LAYFAVORITETAB = 113;

  private static final int LAYOUT_LAYHOMETAB = 114;

  private static final int LAYOUT_LAYSCHEDULETABBUTTON = 115;

  private static final int LAYOUT_LAYOUTCONTENTACTIONS = 116;

  private static final int LAYOUT_LAYOUTDIVISION = 117;

  private static final int LAYOUT_LAYOUTSEARCHFACETS = 118;

  private static final int LAYOUT_LAYOUTTOASTCONFIRMATION = 119;

  private static final int LAYOUT_PAGETUTORIAL = 120;

  /**
   * Id 121: 120 / 50 = 2. This is the second-to-last case in getLastGroupDataBinder() before its
   * default.
   */
  private static final int LAYOUT_PAGETUTORIALCOMPLETE = 121;

  /**
   * This is the highest local id. A new layout given 123 would still land in group 2 and belong in
   * getLastGroupDataBinder. Ids from 151 up compute group 3, which getDataBinder() does not check, so they
   * would silently yield null.
   */
  private static final int LAYOUT_PAGETUTORIALINTRO = 122;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids above. The initial
   * capacity of 122 equals the number of put calls below. SparseIntArray.get returns 0 for a key
   * that was never put, and getDataBinder() takes that 0 to mean a layout this class does not
   * handle. The field is public, static and not wrapped, so a put from anywhere changes lookups
   * for every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // The static block runs once, when the class is first initialized, so the table is full before
    // any getDataBinder() call can read it. If two R.layout constants held the same value, the
    // later put would replace the earlier local id for that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_share, LAYOUT_DIALOGBOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_document, LAYOUT_DIALOGERRORDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off_network_link_error, LAYOUT_DIALOGOFFNETWORKLINKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opt_in_success, LAYOUT_DIALOGOPTINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile, LAYOUT_DIALOGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_calendar_details, LAYOUT_DIALOGSCHEDULECALENDARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_try_again, LAYOUT_DIALOGTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorial_continue, LAYOUT_DIALOGTUTORIALCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whats_new, LAYOUT_DIALOGWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_division_picker, LAYOUT_FRAGMENTDIVISIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_quicklinks, LAYOUT_FRAGMENTEDITQUICKLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_article, LAYOUT_FRAGMENTLISTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_resource, LAYOUT_FRAGMENTLISTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_success, LAYOUT_FRAGMENTLOGOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_expired, LAYOUT_FRAGMENTNOTIFICATIONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quicklinks, LAYOUT_FRAGMENTQUICKLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_an_issue, LAYOUT_FRAGMENTREPORTANISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resources, LAYOUT_FRAGMENTRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_quicklinks, LAYOUT_FRAGMENTSORTQUICKLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_header, LAYOUT_FRAGMENTSPECIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tap_report_issue, LAYOUT_FRAGMENTTAPREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_header, LAYOUT_ITEMARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_round, LAYOUT_ITEMBUTTONROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_round_wrap, LAYOUT_ITEMBUTTONROUNDWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_department, LAYOUT_ITEMCONTENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_preview, LAYOUT_ITEMCONTENTPREVIEW);
    // This entry gives item_content_preview_compressed local id 50, the last value that
    // getDataBinder() resolves in its group 0 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_preview_compressed, LAYOUT_ITEMCONTENTPREVIEWCOMPRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copyright, LAYOUT_ITEMCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_division, LAYOUT_ITEMDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_link, LAYOUT_ITEMEDITLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_link_letter, LAYOUT_ITEMEDITLINKLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_schedule, LAYOUT_ITEMEMPTYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_news, LAYOUT_ITEMFAVORITESNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_resource, LAYOUT_ITEMFAVORITESRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_tabs, LAYOUT_ITEMFAVORITESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_card, LAYOUT_ITEMHEADLINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_placeholder, LAYOUT_ITEMHEADLINEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_resource, LAYOUT_ITEMHRRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_text, LAYOUT_ITEMINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_schedule_day, LAYOUT_ITEMLISTSCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_favorite, LAYOUT_ITEMMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_compressed, LAYOUT_ITEMNEWSCOMPRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_results, LAYOUT_ITEMNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager, LAYOUT_ITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_policies, LAYOUT_ITEMPAGERPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preferred_name_section, LAYOUT_ITEMPREFERREDNAMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklink, LAYOUT_ITEMQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_header, LAYOUT_ITEMQUICKLINKSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_issue, LAYOUT_ITEMREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_issue_tc52, LAYOUT_ITEMREPORTISSUETC52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource, LAYOUT_ITEMRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_related, LAYOUT_ITEMRESOURCERELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_footer, LAYOUT_ITEMSCHEDULEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_header, LAYOUT_ITEMSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_tabs, LAYOUT_ITEMSCHEDULETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_contact, LAYOUT_ITEMSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_facet, LAYOUT_ITEMSEARCHFACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_facet_section, LAYOUT_ITEMSEARCHFACETSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_facility, LAYOUT_ITEMSEARCHFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_feed, LAYOUT_ITEMSEARCHFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_quicklink, LAYOUT_ITEMSEARCHQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment, LAYOUT_ITEMSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_calendar, LAYOUT_ITEMSEGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_ticker, LAYOUT_ITEMSTOCKTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_article_content, LAYOUT_ITEMTABARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_departments, LAYOUT_ITEMTABDEPARTMENTS);
    // item_tab_eschedule maps to 101, the first value that getDataBinder() does not resolve in its
    // own switches and forwards to getLastGroupDataBinder().
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_eschedule, LAYOUT_ITEMTABESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_fresh_news, LAYOUT_ITEMTABFRESHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_hr_resources, LAYOUT_ITEMTABHRRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_industry, LAYOUT_ITEMTABINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_taltelin_health, LAYOUT_ITEMTABKROGERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_one_memo, LAYOUT_ITEMTABONEMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_promise, LAYOUT_ITEMTABPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_qfc, LAYOUT_ITEMTABQFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_schedule_calendar, LAYOUT_ITEMTABSCHEDULECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tabs, LAYOUT_ITEMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_preview_compressed, LAYOUT_ITEMVIDEOPREVIEWCOMPRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_break, LAYOUT_ITEMWORKBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_favorite_tab, LAYOUT_LAYFAVORITETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_home_tab, LAYOUT_LAYHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_schedule_tab_button, LAYOUT_LAYSCHEDULETABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_actions, LAYOUT_LAYOUTCONTENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_division, LAYOUT_LAYOUTDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_facets, LAYOUT_LAYOUTSEARCHFACETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_confirmation, LAYOUT_LAYOUTTOASTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial, LAYOUT_PAGETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial_complete, LAYOUT_PAGETUTORIALCOMPLETE);
    // This is the last of the 122 entries. A new layout needs both a put here and a case in the
    // switch its group selects. Without the put, the lookup gives 0. Without the case, the switch
    // finds nothing. Either way getDataBinder() returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial_intro, LAYOUT_PAGETUTORIALINTRO);
  }

  // Creates the bindings for the third group of layouts (101 to 122).
  public static ViewDataBinding getLastGroupDataBinder(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch takes a local id, not an R.layout id, so a caller must first translate through
    // INTERNAL_LAYOUT_ID_LOOKUP, as getDataBinder() does. Because the method is public and static
    // it can also be called directly, skipping the null-tag check. Its cases still end in the
    // IllegalArgumentException for a null tag, and any id outside 101 to 122 reaches default.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMTABESCHEDULE: {
        // Calling equals on the string literal keeps a null tag from raising NullPointerException
        // here. A null tag is simply unequal and goes on to the IllegalArgumentException below.
        // When called through getDataBinder(), the tag is never null, because getDataBinder() throws first.
        if ("layout/item_tab_eschedule_0".equals(tag)) {
          // A new binding is built on every call from the caller's component and the same root
          // view whose tag was just compared. No result is cached in this class.
          return new TabScheduleBinding(component, view);
        }
        // Every case ends in return or throw, so control never falls through into the next case.
        // Without this throw, a wrong tag would run on into the following layout's tag test. The
        // exception text comes from FeedMenuEntryConverter.concat, called with the fixed prefix
        // for this layout and the tag object as received.
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_eschedule is invalid. Received: ", tag));
      }
      // Id 102: (102 - 1) / 50 = 2, so the item_tab_fresh_news case exists only in this switch.
      case  LAYOUT_ITEMTABFRESHNEWS: {
        if ("layout/item_tab_fresh_news_0".equals(tag)) {
          return new FreshNewsBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_fresh_news is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABHRRESOURCES: {
        if ("layout/item_tab_hr_resources_0".equals(tag)) {
          return new HrResourcesBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_hr_resources is invalid. Received: ", tag));
      }
      // The comparison is exact and case-sensitive. A root tag such as layout/item_tab_industry_1
      // is therefore rejected with an exception, not matched and not skipped.
      case  LAYOUT_ITEMTABINDUSTRY: {
        if ("layout/item_tab_industry_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_industry is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABKROGERHEALTH: {
        if ("layout/item_tab_taltelin_health_0".equals(tag)) {
          return new WeeklyDoseBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_taltelin_health is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABONEMEMO: {
        if ("layout/item_tab_one_memo_0".equals(tag)) {
          return new FreshNewsBinding2(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_one_memo is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABPROMISE: {
        if ("layout/item_tab_promise_0".equals(tag)) {
          return new TabPromiseBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_promise is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABQFC: {
        if ("layout/item_tab_qfc_0".equals(tag)) {
          return new FreshNewsBinding3(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_qfc is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTABSCHEDULECALENDAR: {
        if ("layout/item_tab_schedule_calendar_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_schedule_calendar is invalid. Received: ", tag));
      }
      // item_tabs, id 110, can reach this case only through group 2 routing or a direct call. The
      // match yields HomeTabsBinding.
      case  LAYOUT_ITEMTABS: {
        if ("layout/item_tabs_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tabs is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOPREVIEWCOMPRESSED: {
        if ("layout/item_video_preview_compressed_0".equals(tag)) {
          return new VideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_video_preview_compressed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWORKBREAK: {
        if ("layout/item_work_break_0".equals(tag)) {
          return new VisibilityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_work_break is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYFAVORITETAB: {
        if ("layout/lay_favorite_tab_0".equals(tag)) {
          return new FavoritesButtonBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for lay_favorite_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYHOMETAB: {
        if ("layout/lay_home_tab_0".equals(tag)) {
          return new ToggleButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for lay_home_tab is invalid. Received: ", tag));
      }
      // The declared return type is ViewDataBinding, so each case may return a different concrete
      // class, here ScheduleTabToggleBindingImpl.
      case  LAYOUT_LAYSCHEDULETABBUTTON: {
        if ("layout/lay_schedule_tab_button_0".equals(tag)) {
          return new ScheduleTabToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for lay_schedule_tab_button is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONTENTACTIONS: {
        if ("layout/layout_content_actions_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for layout_content_actions is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIVISION: {
        if ("layout/layout_division_0".equals(tag)) {
          return new DivisionDateBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for layout_division is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHFACETS: {
        if ("layout/layout_search_facets_0".equals(tag)) {
          return new SearchFacetsBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for layout_search_facets is invalid. Received: ", tag));
      }
      // For layout_toast_confirmation, id 119, a matching tag yields SectionHeaderBinding2. The
      // class is fixed by this case alone, so changing it here changes what every view of this
      // layout is bound with.
      case  LAYOUT_LAYOUTTOASTCONFIRMATION: {
        if ("layout/layout_toast_confirmation_0".equals(tag)) {
          return new SectionHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for layout_toast_confirmation is invalid. Received: ", tag));
      }
      case  LAYOUT_PAGETUTORIAL: {
        if ("layout/page_tutorial_0".equals(tag)) {
          return new ShapeImageBinding2(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for page_tutorial is invalid. Received: ", tag));
      }
      case  LAYOUT_PAGETUTORIALCOMPLETE: {
        if ("layout/page_tutorial_complete_0".equals(tag)) {
          return new TutorialCompleteBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for page_tutorial_complete is invalid. Received: ", tag));
      }
      // Id 122 is the highest local id in use, and this is the last case before default.
      case  LAYOUT_PAGETUTORIALINTRO: {
        if ("layout/page_tutorial_intro_0".equals(tag)) {
          return new TutorialIntroBinding(component, view);
        }
        throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for page_tutorial_intro is invalid. Received: ", tag));
      }
      // Reached for an id with no case here, for example 50 or 123 passed directly. Through
      // getDataBinder() only ids whose group is 2 arrive. Ids 123 to 150 would also compute group
      // 2, so they would land here and return null until they were given a case.
      default:
        return null;
    }
  }

  /**
   * Returns the extra mappers that the data binding framework may consult for layout ids not in
   * this class's table. They are the androidx.databinding base adapters mapper and the Epoxy data
   * binding mapper. Each call builds a fresh list holding two new mapper objects; the list
   * capacity of 2 matches the two add calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in four steps: translate the resource id, demand a tag, pick the group,
   * then match the tag inside that group's switch. A match returns a new binding. A known layout
   * with the wrong tag throws IllegalArgumentException, a known layout with no tag throws
   * RuntimeException, and an unknown layout id returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layoutId that was never put in the table gives 0. It then fails the check
    // below, and the method returns null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so views of other
      // layouts need not carry a tag for this method to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException, which is a subclass of it. A handler for RuntimeException
        // catches both; a handler for IllegalArgumentException catches only the wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Some worked examples: local id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1, and id 122 gives 121 / 50 = 2. Groups are tested in the order 0, 1, 2, and each
      // branch returns or throws, so at most one switch is searched per call.
      if(group == 0) {
        // This switch has no default, so an id with no case drops to the return null after it
        // instead of throwing.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYFRAME: {
            // Only layout/activity_frame_0 is accepted. The tag object goes to String.equals, so a
            // tag that is not a String never matches, even one whose toString gives the same text,
            // and it ends in the exception below.
            if ("layout/activity_frame_0".equals(tag)) {
              // The returned binding wraps the same view whose tag was checked, built with
              // whatever component the caller passed in.
              return new ActivityToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for activity_frame is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainScreenBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for activity_main is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYPDFVIEW: {
            if ("layout/activity_pdfview_0".equals(tag)) {
              return new PdfViewBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for activity_pdfview is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYTUTORIAL: {
            if ("layout/activity_tutorial_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for activity_tutorial is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_webview_0".equals(tag)) {
              return new WebPageBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for activity_webview is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGBOTTOMSHEETSHARE: {
            if ("layout/dialog_bottom_sheet_share_0".equals(tag)) {
              return new ShareSearchBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_bottom_sheet_share is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGERROR: {
            if ("layout/dialog_error_0".equals(tag)) {
              // dialog_error, id 7, yields WhatsNewBindingImpl. The class returned is set by this
              // case alone and does not have to match the layout's file name.
              return new WhatsNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_error is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGERRORDOCUMENT: {
            if ("layout/dialog_error_document_0".equals(tag)) {
              return new ErrorDocumentBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_error_document is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGOFFNETWORKLINKERROR: {
            if ("layout/dialog_off_network_link_error_0".equals(tag)) {
              return new ErrorStateBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_off_network_link_error is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGOPTINSUCCESS: {
            if ("layout/dialog_opt_in_success_0".equals(tag)) {
              // Id 10: the dialog_opt_in_success view gets an OptInSuccessBinding when its tag is
              // layout/dialog_opt_in_success_0.
              return new OptInSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_opt_in_success is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPROFILE: {
            if ("layout/dialog_profile_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGSCHEDULECALENDARDETAILS: {
            if ("layout/dialog_schedule_calendar_details_0".equals(tag)) {
              return new CalendarDayBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_schedule_calendar_details is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGSEARCH: {
            if ("layout/dialog_search_0".equals(tag)) {
              return new DialogSearchBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_search is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTRYAGAIN: {
            if ("layout/dialog_try_again_0".equals(tag)) {
              return new DialogButtonsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_try_again is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTUTORIALCONTINUE: {
            if ("layout/dialog_tutorial_continue_0".equals(tag)) {
              return new TutorialContinueBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_tutorial_continue is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGWHATSNEW: {
            if ("layout/dialog_whats_new_0".equals(tag)) {
              return new MoreButtonBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for dialog_whats_new is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTARTICLE: {
            if ("layout/fragment_article_0".equals(tag)) {
              return new ArticleBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_article is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONTENT: {
            if ("layout/fragment_content_0".equals(tag)) {
              return new RecyclerBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_content is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDEPARTMENT: {
            if ("layout/fragment_department_0".equals(tag)) {
              return new DepartmentBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_department is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDIVISIONPICKER: {
            if ("layout/fragment_division_picker_0".equals(tag)) {
              // fragment_division_picker, id 20, yields DivisionPickerBindingImpl. The Impl
              // classes are constructed through the same (component, view) signature as the
              // others.
              return new DivisionPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_division_picker is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTEDITQUICKLINKS: {
            if ("layout/fragment_edit_quicklinks_0".equals(tag)) {
              return new EditQuickLinksBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_edit_quicklinks is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFAVORITES: {
            if ("layout/fragment_favorites_0".equals(tag)) {
              return new RecyclerBinding5(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_favorites is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGALLERY: {
            if ("layout/fragment_gallery_0".equals(tag)) {
              return new GalleryBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_gallery is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              // fragment_home, id 24, is bound as RecyclerBinding6. Several fragment layouts here
              // return different numbered Recycler binding classes, so each pairing must be read
              // from its own case.
              return new RecyclerBinding6(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_home is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLISTARTICLE: {
            if ("layout/fragment_list_article_0".equals(tag)) {
              return new SearchResultsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_list_article is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLISTRESOURCE: {
            if ("layout/fragment_list_resource_0".equals(tag)) {
              return new DeptResourcesBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_list_resource is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginScrollBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_login is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLOGOUT: {
            if ("layout/fragment_logout_0".equals(tag)) {
              return new LogoutDialogBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_logout is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLOGOUTSUCCESS: {
            if ("layout/fragment_logout_success_0".equals(tag)) {
              return new LogoutSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_logout_success is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMENU: {
            if ("layout/fragment_menu_0".equals(tag)) {
              return new MenuBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_menu is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONEXPIRED: {
            if ("layout/fragment_notification_expired_0".equals(tag)) {
              return new NoResultsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_notification_expired is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONS: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new RecyclerBinding3(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_notifications is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              // Id 33, fragment_profile, yields ProfileHeaderBindingImpl.
              return new ProfileHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTQUICKLINKS: {
            if ("layout/fragment_quicklinks_0".equals(tag)) {
              return new QuickLinksBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_quicklinks is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREPORTANISSUE: {
            if ("layout/fragment_report_an_issue_0".equals(tag)) {
              return new SupportInfoBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_report_an_issue is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRESOURCES: {
            if ("layout/fragment_resources_0".equals(tag)) {
              return new ResourcesDrawerBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_resources is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSCHEDULE: {
            if ("layout/fragment_schedule_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_schedule is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSEARCHRESULTS: {
            if ("layout/fragment_search_results_0".equals(tag)) {
              return new SearchResultsBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_search_results is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSORTQUICKLINKS: {
            if ("layout/fragment_sort_quicklinks_0".equals(tag)) {
              return new SortLinksBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_sort_quicklinks is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSPECIALHEADER: {
            if ("layout/fragment_special_header_0".equals(tag)) {
              return new SpecialHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_special_header is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTTAPREPORTISSUE: {
            if ("layout/fragment_tap_report_issue_0".equals(tag)) {
              return new ReportIssueBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_tap_report_issue is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTTUTORIAL: {
            if ("layout/fragment_tutorial_0".equals(tag)) {
              // fragment_tutorial, id 42, yields TutorialBinding. Its tag string must match the
              // layout file name exactly, down to the underscores.
              return new TutorialBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMARTICLEHEADER: {
            if ("layout/item_article_header_0".equals(tag)) {
              return new DateSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_article_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMBUTTONROUND: {
            if ("layout/item_button_round_0".equals(tag)) {
              return new ButtonBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_button_round is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMBUTTONROUNDWRAP: {
            if ("layout/item_button_round_wrap_0".equals(tag)) {
              return new ActionButtonBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_button_round_wrap is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCALENDARDAY: {
            if ("layout/item_calendar_day_0".equals(tag)) {
              // item_calendar_day, id 46, yields ShiftItemBindingImpl, which is a different class
              // from the CalendarDayBinding that the dialog_schedule_calendar_details case
              // returns.
              return new ShiftItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_calendar_day is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTACT: {
            if ("layout/item_contact_0".equals(tag)) {
              return new ContactInfoBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_contact is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTENTDEPARTMENT: {
            if ("layout/item_content_department_0".equals(tag)) {
              return new ArticleCardBinding3(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_content_department is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTENTPREVIEW: {
            if ("layout/item_content_preview_0".equals(tag)) {
              return new ContentCardBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_content_preview is invalid. Received: ", tag));
          }
          // Id 50 is the last case of this switch. Any id above it makes group nonzero and is
          // never tested here.
          case  LAYOUT_ITEMCONTENTPREVIEWCOMPRESSED: {
            if ("layout/item_content_preview_compressed_0".equals(tag)) {
              return new ContentPreviewBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_content_preview_compressed is invalid. Received: ", tag));
          }
        }
        // Ids 1 to 50 each have a case above, so this line is reached only if a group 0 id lost
        // its case. The caller would then get null instead of an exception, even though the view's
        // tag was already found to be non-null.
        return null;
      }
      // Reached only when group is not 0, that is for local id 51 or higher. Ids 51 to 100 compute
      // group 1 here.
      if(group == 1) {
        // Like the group 0 switch it has no default. Each case returns a new binding or throws,
        // and any other id drops to the return null after the switch.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMCOPYRIGHT: {
            if ("layout/item_copyright_0".equals(tag)) {
              return new CopyrightBinding(component, view);
            }
            // Each wrong-tag message starts with the layout file name, here item_copyright, and
            // passes the received tag along, so the message shows which root view carried the
            // wrong tag.
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_copyright is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDEPARTMENT: {
            if ("layout/item_department_0".equals(tag)) {
              return new IconTextBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_department is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDIVIDER: {
            if ("layout/item_divider_0".equals(tag)) {
              return new DividerBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_divider is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDIVISION: {
            if ("layout/item_division_0".equals(tag)) {
              return new DivisionButtonBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_division is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEDITLINK: {
            if ("layout/item_edit_link_0".equals(tag)) {
              return new SelectLinkBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_edit_link is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEDITLINKLETTER: {
            if ("layout/item_edit_link_letter_0".equals(tag)) {
              return new LinkLetterBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_edit_link_letter is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEMPTYSCHEDULE: {
            if ("layout/item_empty_schedule_0".equals(tag)) {
              return new ScheduleBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_empty_schedule is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFAVORITESNEWS: {
            if ("layout/item_favorites_news_0".equals(tag)) {
              return new ArticleCardBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_favorites_news is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFAVORITESRESOURCE: {
            if ("layout/item_favorites_resource_0".equals(tag)) {
              return new ContentActionsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_favorites_resource is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFAVORITESTABS: {
            if ("layout/item_favorites_tabs_0".equals(tag)) {
              return new FavoritesTabsBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_favorites_tabs is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMGALLERY: {
            if ("layout/item_gallery_0".equals(tag)) {
              return new ContentCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_gallery is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHEADLINECARD: {
            if ("layout/item_headline_card_0".equals(tag)) {
              // item_headline_card, id 62, yields ShapeImageBindingImpl, while page_tutorial in
              // group 2 yields the separate ShapeImageBinding2.
              return new ShapeImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_headline_card is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHEADLINEPLACEHOLDER: {
            if ("layout/item_headline_placeholder_0".equals(tag)) {
              return new PlainConstraintBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_headline_placeholder is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHRRESOURCE: {
            if ("layout/item_hr_resource_0".equals(tag)) {
              return new PromoCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_hr_resource is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINFOTEXT: {
            if ("layout/item_info_text_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_info_text is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLISTSCHEDULEDAY: {
            if ("layout/item_list_schedule_day_0".equals(tag)) {
              return new ScheduleItemBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_list_schedule_day is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMMENU: {
            if ("layout/item_menu_0".equals(tag)) {
              return new ChevronButtonBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_menu is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMMYFAVORITE: {
            if ("layout/item_my_favorite_0".equals(tag)) {
              return new ListItemBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_my_favorite is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNEWS: {
            if ("layout/item_news_0".equals(tag)) {
              return new ActionCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_news is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNEWSCOMPRESSED: {
            if ("layout/item_news_compressed_0".equals(tag)) {
              return new CardActionsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_news_compressed is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNORESULTS: {
            if ("layout/item_no_results_0".equals(tag)) {
              return new ScrollTextBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_no_results is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNOTICE: {
            if ("layout/item_notice_0".equals(tag)) {
              return new NoticeBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_notice is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNOTIFICATION: {
            if ("layout/item_notification_0".equals(tag)) {
              return new FavoriteItemBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_notification is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPAGER: {
            if ("layout/item_pager_0".equals(tag)) {
              return new PageSelectorBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_pager is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPAGERPOLICIES: {
            if ("layout/item_pager_policies_0".equals(tag)) {
              // Id 75: 74 / 50 = 1. item_pager_policies yields PagerControlsBindingImpl, distinct
              // from the PageSelectorBinding returned for item_pager just above.
              return new PagerControlsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_pager_policies is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPREFERREDNAMESECTION: {
            if ("layout/item_preferred_name_section_0".equals(tag)) {
              return new ClickableTextBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_preferred_name_section is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPROFILE: {
            if ("layout/item_profile_0".equals(tag)) {
              return new ActionButtonBinding3(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMQUICKLINK: {
            if ("layout/item_quicklink_0".equals(tag)) {
              return new QuickLinkBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_quicklink is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMQUICKLINKSHEADER: {
            if ("layout/item_quicklinks_header_0".equals(tag)) {
              return new QuickLinksBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_quicklinks_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMREPORTISSUE: {
            if ("layout/item_report_issue_0".equals(tag)) {
              return new SocialMediaBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_report_issue is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMREPORTISSUETC52: {
            if ("layout/item_report_issue_tc52_0".equals(tag)) {
              return new ReportIssueBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_report_issue_tc52 is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMRESOURCE: {
            if ("layout/item_resource_0".equals(tag)) {
              return new DateActionCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_resource is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMRESOURCERELATED: {
            if ("layout/item_resource_related_0".equals(tag)) {
              return new CardLabelBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_resource_related is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSCHEDULEFOOTER: {
            if ("layout/item_schedule_footer_0".equals(tag)) {
              return new ScheduleInfoBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_schedule_footer is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSCHEDULEHEADER: {
            if ("layout/item_schedule_header_0".equals(tag)) {
              return new ProfileRowBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_schedule_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSCHEDULETABS: {
            if ("layout/item_schedule_tabs_0".equals(tag)) {
              return new ScheduleTabsBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_schedule_tabs is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHCONTACT: {
            if ("layout/item_search_contact_0".equals(tag)) {
              return new ContactInfoBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_contact is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHEMPTY: {
            if ("layout/item_search_empty_0".equals(tag)) {
              // Id 88: 87 / 50 = 1, so the item_search_empty case belongs here and returns
              // EmptySearchBindingImpl.
              return new EmptySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_empty is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHFACET: {
            if ("layout/item_search_facet_0".equals(tag)) {
              return new CheckableCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_facet is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHFACETSECTION: {
            if ("layout/item_search_facet_section_0".equals(tag)) {
              return new FacetToggleBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_facet_section is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHFACILITY: {
            if ("layout/item_search_facility_0".equals(tag)) {
              return new ResultItemBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_facility is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHFEED: {
            if ("layout/item_search_feed_0".equals(tag)) {
              return new ArticleCardBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_feed is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEARCHQUICKLINK: {
            if ("layout/item_search_quicklink_0".equals(tag)) {
              return new ColoredTextBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_search_quicklink is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSECTIONHEADER: {
            if ("layout/item_section_header_0".equals(tag)) {
              return new SectionHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_section_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEGMENT: {
            if ("layout/item_segment_0".equals(tag)) {
              return new GuidelineBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_segment is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSEGMENTCALENDAR: {
            if ("layout/item_segment_calendar_0".equals(tag)) {
              return new GuidelineTextBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_segment_calendar is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSORT: {
            if ("layout/item_sort_0".equals(tag)) {
              return new AutoCompleteBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_sort is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSTOCKTICKER: {
            if ("layout/item_stock_ticker_0".equals(tag)) {
              return new StockInfoBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_stock_ticker is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMTABARTICLECONTENT: {
            if ("layout/item_tab_article_content_0".equals(tag)) {
              return new WebViewBinding2(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_article_content is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMTABDEPARTMENTS: {
            if ("layout/item_tab_departments_0".equals(tag)) {
              // Id 100, the last case of this switch. A layout appended after it with id 101 or
              // more must go in getLastGroupDataBinder(), not here.
              return new DepartmentsBinding(component, view);
            }
            throw new IllegalArgumentException(FeedMenuEntryConverter.concat("The tag for item_tab_departments is invalid. Received: ", tag));
          }
        }
        // Reached only if an id from 51 to 100 has no case above. It returns null after the tag
        // was already checked to be non-null.
        return null;
      }
      // Group 2 covers ids 101 to 150, of which 101 to 122 are in use. The non-null tag read above
      // is passed on, so the null-tag path in getLastGroupDataBinder() is not taken from here.
      if(group == 2) {
        // Whatever getLastGroupDataBinder() returns or throws reaches the caller unchanged,
        // including its null for an id without a case.
        return getLastGroupDataBinder(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout, where the local id is 0, and for any known id whose group is
    // above 2. No current id produces such a group, since 122 gives 2.
    return null;
  }

  /**
   * This overload takes a layout given as several root views. Where it does not throw it returns
   * null. Its only other effect is the RuntimeException below when the layout is in the table and
   * its first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns here before views[0] is read, so no ArrayIndexOutOfBoundsException
    // can occur. A null array would instead fail at views.length with NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Same table as in getDataBinder(). An unknown layout id yields 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the lookup result matters here. No group is computed and no switch runs, so a tag that
    // is present is never compared with any expected string.
    if(localizedLayoutId > 0) {
      // The tag check applies to views[0] alone. A known layout whose first root view has no tag
      // throws, just as in getDataBinder().
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. That includes an unknown layout id and a known
    // layout whose first view has a tag, whatever that tag is.
    return null;
  }

  /**
   * No tag-to-layout table is kept: a tag alone is looked up nowhere in the app, so every tag
   * answers 0, "not one of ours".
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No BR class is kept, so no variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
