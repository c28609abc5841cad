package norvora.cpm.pods.impl;

import com.google.inject.Inject;

import norvora.cefwidgets.docbuilder.impl.LinkBuilder;
import norvora.cefwidgets.docbuilder.impl.ListBuilder;
import norvora.cefwidgets.docbuilder.impl.PodBuilder;
import norvora.cefwidgets.docbuilder.impl.PodListBuilder;
import norvora.cefwidgets.pods.pod.filter.impl.CTDropdownFilter;
import norvora.cefwidgets.pods.pod.filter.impl.PodFilter;
import norvora.cefwidgets.pods.pod.impl.PodLoader;
import norvora.cefwidgets.utilities.impl.RendererConfig;
import norvora.codetable.PODTYPE;
import norvora.core.impl.EnvVars;
import norvora.financial.impl.RETURN_INVOICES_RECEIVEDEntry;
import norvora.homestudy.impl.HomeStudy;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.homestudy.impl.HomeStudyStatusEntry;
import norvora.homestudy.impl.HomeStudyTypeEntry;
import norvora.message.HOMESTUDY;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.wizard.util.impl.CodetableUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

//
//Creates the content for a pending home studies pod. 
//
public class PendingHomeStudiesPodLoader extends PodLoader {
  
  /**
  * Represents the homeStudy DAO 
  */
  @Inject
  protected HomeStudyDAO homeStudyDAO;
  
   /**
   * Creates a new instance of pending home studies pod and injects its
   * members.
   */
  public PendingHomeStudiesPodLoader() {
    // Injection runs in the constructor so that homeStudyDAO is set before createPod is called;
    // the framework creates the loader with the no-argument constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Builds the pod with a time-period dropdown and a list of open home studies. Any exception is
   * wrapped in an AppRuntimeException.
   */
  @Override
  public Node createPod(final Document document,
    final Map<String, Object> contexts) {

    PodBuilder pendingHomeStudiesPod = PodBuilder.newPod(document, PODTYPE.PENDINGHOMESTUDIES);

    pendingHomeStudiesPod.setTextResource(
        "cpm.widget.renderer.i18n.PendingHomeStudies");
    
    pendingHomeStudiesPod.setTitle(
        "PendingHomeStudies.Pod.Title");

    // Prepare to show the "Time Period" dropdown
    String codetableDomain = "RETURN_INVOICES_RECEIVED";
    // The filter id keys the user's saved dropdown choice; renaming it drops earlier saved
    // selections back to today.
    String assignedFilterId = "pending-home-studies";
    Node savedAssignedSelection;

    savedAssignedSelection = getPodFilterById(pendingHomeStudiesPod.getId(),
        assignedFilterId, document);

    String codetableName = RETURN_INVOICES_RECEIVEDEntry.TABLENAME;
    String defaultAssignedSelection
      = RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode();
    String selection;
    ArrayList<String> options = new ArrayList<String>();
    ArrayList<String> dropdownSelections
      = PodFilter.convertSelectionsNodeToArrayList(savedAssignedSelection);

    try {
      options = CodetableUtil.listEnabledCodesByLocale(codetableName);

      // With no saved selection the pod opens on today; otherwise the first saved code is used.
      if (dropdownSelections.isEmpty()) {
        selection = defaultAssignedSelection;
      } else {
        selection = dropdownSelections.get(0);
      }

      PodFilter taskAssignedFilter = new CTDropdownFilter(document, assignedFilterId,
          codetableDomain, codetableName, options, selection, 1,
          new LocalisableString(
              HOMESTUDY.TEXT_HOMESTUDY_HOME_STUDIES_CREATED).getMessage(
                  TransactionInfo.getProgramLocale()));

      pendingHomeStudiesPod.addFilter(taskAssignedFilter);

      // Add the "Pending Home Studies" list to the pod
      Node pendingHomeStudiesList
        = createPendingHomeStudiesList(document, selection);

      // Add the list to the pod
      RendererConfig rc = new RendererConfig(
          RendererConfig.RendererConfigType.STYLE, "single-list");

      pendingHomeStudiesPod.addContent(pendingHomeStudiesList, rc);
      return pendingHomeStudiesPod.getWidgetRootNode();
    } catch (Exception e) {
      throw new AppRuntimeException(e);

    }
  }

  /**
   * Creates and populates the "Pending Home Studies" list
   * 
   * @param document
   * @param selection The selected time period code
   * @return The list node
   * @throws AppException
   * @throws InformationalException
   */
  protected Node createPendingHomeStudiesList(
    final Document document, String selection)
      throws AppException, InformationalException {

    // Create a new table with 3 columns
    PodListBuilder pendingHomeStudiesList = PodListBuilder.createList(3, document);
    // Limits results to maximum allowed for the pending studies list
    final String maxPendingHomeStudiesListSize = Configuration
        .getProperty(EnvVars.ENV_PENDINGHOMESTUDIES_MAX);
    // A missing or non-numeric configured maximum makes parseInt throw, and createPod wraps that
    // in AppRuntimeException.
    int maxListSize = Integer.parseInt(maxPendingHomeStudiesListSize);

    pendingHomeStudiesList.setId("pending-home-studies-list");

    // Column widths in percentages
    pendingHomeStudiesList.setColumnWidth(1, 35);
    pendingHomeStudiesList.setColumnWidth(2, 30);
    pendingHomeStudiesList.setColumnWidth(3, 35);
    pendingHomeStudiesList.setStyle("list-body-layout");
    pendingHomeStudiesList.setCssClass("pod-list");
    pendingHomeStudiesList.setTextResource(
        "cpm.widget.renderer.i18n.PendingHomeStudies");

    // Set the column titles
    Node column1 =
      createColumnTitle(pendingHomeStudiesList, 
          "PendingHomeStudies.List.Col.Provider");
    Node column2 =
      createColumnTitle(pendingHomeStudiesList, 
          "PendingHomeStudies.List.Col.Type");
    Node column3 =
      createColumnTitle(pendingHomeStudiesList, 
          "PendingHomeStudies.List.Col.DateInitiated");

    pendingHomeStudiesList.addColumnTitle(1, column1);
    pendingHomeStudiesList.addColumnTitle(2, column2);
    pendingHomeStudiesList.addColumnTitle(3, column3);

    Date startDate;
    Date endDate;
    
    // The range always ends today; any code other than today, seven or fourteen days falls through
    // to a 21-day window. Only OPEN studies initiated in this range are fetched.
    if (RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode().equals(selection)) {
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_SEVEN_DAYS.getCode()
        .equals(selection)) {
      startDate = Date.getCurrentDate().addDays(-7);
      endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_FOURTEEN_DAYS.getCode()
        .equals(selection)) {
      startDate = Date.getCurrentDate().addDays(-14);
      endDate = Date.getCurrentDate();
    } else {
      startDate = Date.getCurrentDate().addDays(-21);
      endDate = Date.getCurrentDate();
    }
    
    // Sort homeStudies with dateInitiated
    List<HomeStudy> homeStudies = sortHomeStudiesByDateInitiated(
    	homeStudyDAO
    	.searchByDateInitiatedRangeAndStatus(startDate,
                endDate, HomeStudyStatusEntry.OPEN));

    // No data - empty widget 
    if (0 == homeStudies.size()) {
      // An empty result yields one blank row so the list still renders its column titles.
      pendingHomeStudiesList.addRow();
      pendingHomeStudiesList.addEntry(1, 1, "");
      pendingHomeStudiesList.addEntry(2, 1, "");
      pendingHomeStudiesList.addEntry(3, 1, "");
      return pendingHomeStudiesList.getWidgetRootNode();
    }
    
    // Set the full list size
    pendingHomeStudiesList.setFullListSize(homeStudies.size());
    int rowNumber = 1;
    // The loop stops at maxListSize, so the hidden check inside is always false and extra studies
    // are never added as rows.
    for (rowNumber = 1; rowNumber <= homeStudies.size() && rowNumber
        <= maxListSize; rowNumber++) {
      
      HomeStudy homeStudy = homeStudies.get(rowNumber - 1);
      
      // If there are more than the maximum list size, hide the remainder
      boolean hidden = false;
      if (rowNumber > maxListSize) {
        hidden = true;
      }
      
      // Add rows to the List
      // Add a new row - pass in "hidden"
      pendingHomeStudiesList.addRow(hidden);
      
      // Add provider name - provider concern role ID
      pendingHomeStudiesList.addEntry(1, rowNumber,
          createProviderLink(homeStudy));
     
      // Add home study type - get description for the type code
      pendingHomeStudiesList.addEntry(2, rowNumber,
          CodeTable.getOneItem(HomeStudyTypeEntry.TABLENAME,
              homeStudy.getHomeStudyType().getCode(),
              TransactionInfo.getProgramLocale()));
      
      // Add date initiated
      Element dateCell = (Element) pendingHomeStudiesList
          .createDataElementAsDomain("SVR_STRING");
      // The formatted date becomes the link text; createHomeStudyListLink reads it back from this
      // text node, so it must be appended first. Unlike the requests pod, there is no zero-date
      // check here.
      dateCell.appendChild(pendingHomeStudiesList.getWidgetDocument()
          .createTextNode(formatDateInitiated(homeStudy.getDateInitiated()
              .getCalendar().getTime())));
      // This stops the date from rendering as a domain
      dateCell.setAttribute("omitTargetPath", "true");      
      pendingHomeStudiesList.addEntry(3, rowNumber,
          createHomeStudyListLink(homeStudy, dateCell));
    }
    return pendingHomeStudiesList.getWidgetRootNode();
  }
  
  /**
   * Creates a cell which will display a column title
   *
   * @param homeStudyList The list to add the title to
   * @param property The text to display in the column title
   * @return The cell containing the title
   */
  protected Node createColumnTitle(ListBuilder homeStudyList, 
      final String property) {
    Node column1 = homeStudyList.createDataElementAsStyle("resource-property");
    Element resource = homeStudyList.getWidgetDocument()
        .createElement("resource");
    resource.setAttribute("file", 
        "cpm.widget.renderer.i18n.PendingHomeStudies"); 
    resource.setAttribute("property", property);
    column1.appendChild(resource);
    return column1;
  }
    
  /**
   * Creates a link to the provider's home study list
   * 
   * @param homeStudy
   * @param dateCell 
   * @return The cell containing the clickable link
   */
  protected Node createHomeStudyListLink(final HomeStudy homeStudy, Element dateCell)
 {
   
    // The link text is read from the first child of dateCell, which must already hold the
    // formatted date text.
    LinkBuilder linkBuilder = LinkBuilder.createLink(dateCell
        .getFirstChild().getNodeValue(),
        "HomeStudy_listHomeStudiesPage.do");
    // The same provider ID is sent under both parameter names because the target page is passed
    // both.
    linkBuilder.addParameter("concernRoleID", 
        homeStudy.getProvider().getID().toString());
    linkBuilder.addParameter("providerConcernRoleID", 
        homeStudy.getProvider().getID().toString());
    
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;
  }


  /**
   * Creates a cell to display a provider name and link back to that
   * provider's homepage
   *
   * @param homeStudy
   * @return The cell containing the clickable link
   */
  protected Node createProviderLink(final HomeStudy homeStudy) {
    LinkBuilder linkBuilder = LinkBuilder.createLink(
       homeStudy.getProvider().getName(),
       "ProviderManagement_providerHomePage.do");
    linkBuilder.addParameter("concernRoleID",
        homeStudy.getProvider().getID().toString());
    linkBuilder.addParameter("providerConcernRoleID",
        homeStudy.getProvider().getID().toString());
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;
  }
  
  /**
   * Formats the date initiated into readable form
   * @param date
   * @return The formatted date
   */
  protected String formatDateInitiated(final java.util.Date date) {
    // applyPattern interprets pattern letters in their standard form; a date shows as
    // 05/03/2024.
    String datePattern = "dd/MM/yyyy";
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
    simpleDateFormatter.applyPattern(datePattern);
    return simpleDateFormatter.format(Long.valueOf(date.getTime()));
  }

  /**
   * Sorts home studies by date initiated, most recent first
   * 
   * @param unsortedHomeStudies
   * @return Sorted list of home studies
   */

  protected List<HomeStudy> sortHomeStudiesByDateInitiated(
      final Set<HomeStudy> unsortedHomeStudies) {   
    // The set is copied into a list because a set has no order that can be sorted.
    List<HomeStudy> homeStudies = new ArrayList<HomeStudy>(unsortedHomeStudies);
    // The reversed comparison puts the most recently initiated study first.
    Collections.sort(homeStudies, new Comparator<HomeStudy>() {
    	@Override
    	public int compare(HomeStudy lhs, HomeStudy rhs) {
    		return rhs.getDateInitiated().compareTo(lhs.getDateInitiated());
    	}
    });
    return homeStudies;
  }
}
