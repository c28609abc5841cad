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
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.impl.EnvVars;
import norvora.cpm.facade.fact.RequestFactory;
import norvora.cpm.facade.intf.Request;
import norvora.cpm.facade.struct.RequestDetails;
import norvora.cpm.facade.struct.RequestDetailsList;
import norvora.cpm.facade.struct.RequestSearchByDateRangeKey;
import norvora.cpm.message.REQUEST;
import norvora.externaluseraccess.impl.RequestStatusEntry;
import norvora.externaluseraccess.impl.RequestTypeEntry;
import norvora.financial.impl.RETURN_INVOICES_RECEIVEDEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

//
//Creates the content for the Provider Management My Requests pod.
//
public class MyRequestsPodLoader extends PodLoader {
  
  
  /**
  * Represents the providerOrganizationDAO 
  */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Creates a new instance of my requests Pod.
   */
  public MyRequestsPodLoader() {
    // Injection runs in the constructor so that providerOrganizationDAO is set before createPod is
    // called; the framework creates the loader with the no-argument constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Builds the pod with a time-period dropdown and a list of submitted requests. Any exception,
   * checked or not, leaves as an AppRuntimeException, so callers of this override never see a
   * checked exception.
   */
  @Override
  public Node createPod(final Document document,
    final Map<String, Object> contexts) {

    PodBuilder myRequestsPod = PodBuilder.newPod(document, PODTYPE.MYREQUESTSPOD);

    myRequestsPod.setTextResource(
        "cpm.widget.renderer.i18n.MyRequests");
    
    myRequestsPod.setTitle("MyRequests.Pod.Title");
   
    myRequestsPod.addHomePageLink("home.link.text",
        "ProviderManagement_listExternalAccessRequestsForResMgrPage.do");

    // Prepare to show the "Time Period" dropdown
    // Time Period is used to filter requests by date
    String codetableDomain = "RETURN_INVOICES_RECEIVED";
    // The filter id keys the user's saved dropdown choice; changing it makes earlier saved
    // selections unreachable, and the pod falls back to today.
    String assignedFilterId = "my-requests";
    Node savedAssignedSelection;

    savedAssignedSelection = getPodFilterById(myRequestsPod.getId(),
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

      // With no saved selection the pod opens on today; when several are saved, only the first is
      // used, since the dropdown allows a single choice.
      if (dropdownSelections.isEmpty()) {
        selection = defaultAssignedSelection;
      } else {
        selection = dropdownSelections.get(0);
      }

      // The selection is passed both to the filter, so the dropdown shows it as chosen, and to the
      // list, so the rows match what the dropdown shows.
      PodFilter taskAssignedFilter = new CTDropdownFilter(document, assignedFilterId,
          codetableDomain, codetableName, options, selection, 1,
          new LocalisableString(
              REQUEST.TEXT_REQUEST_REQUESTS_CREATED).getMessage(
                  TransactionInfo.getProgramLocale()));

      myRequestsPod.addFilter(taskAssignedFilter);

      // Add the "My Requests" list to the pod
      Node myRequestsList = createMyRequestsList(document, selection);

      // Add the list to the pod
      RendererConfig rc = new RendererConfig(
          RendererConfig.RendererConfigType.STYLE, "single-list");

      myRequestsPod.addContent(myRequestsList, rc);
      return myRequestsPod.getWidgetRootNode();
    } catch (Exception e) {
      throw new AppRuntimeException(e);

    }
  }

  /**
   * Creates and populates the "My Requests" list
   * 
   * @param document
   * @param selection The selected time period code
   * @return The list node
   * @throws AppException
   * @throws InformationalException
   */
  protected Node createMyRequestsList(final Document document, String selection)
      throws AppException, InformationalException {

    // Create a new table with 3 columns
    PodListBuilder myRequestsList = PodListBuilder.createList(3, document);
    final String maxRequestsListSize = Configuration
        .getProperty(EnvVars.ENV_MYREQUESTS_MAX);
    // The maximum row count comes from configuration and is parsed each time; a missing or
    // non-numeric value makes parseInt throw, and createPod wraps that in AppRuntimeException.
    int maxListSize = Integer.parseInt(maxRequestsListSize);

    myRequestsList.setId("my-requests-list");

    // Column widths in percentages
    myRequestsList.setColumnWidth(1, 33);
    myRequestsList.setColumnWidth(2, 32);
    myRequestsList.setColumnWidth(3, 35);
    myRequestsList.setStyle("list-body-layout");
    myRequestsList.setCssClass("pod-list");
    myRequestsList.setTextResource(
        "cpm.widget.renderer.i18n.MyRequests");

    // Set the column titles
    Node column1 =
        createColumnTitle(myRequestsList, "MyRequests.List.Col.Provider");
    Node column2 =
        createColumnTitle(myRequestsList, "MyRequests.List.Col.RequestType");
    Node column3 =
        createColumnTitle(myRequestsList, "MyRequests.List.Col.DateSubmitted");

    myRequestsList.addColumnTitle(1, column1);
    myRequestsList.addColumnTitle(2, column2);
    myRequestsList.addColumnTitle(3, column3);

    Request requestObj = RequestFactory.newInstance();
    RequestSearchByDateRangeKey requestSearchByDateRangeKey 
      = new RequestSearchByDateRangeKey();
    // The range always ends today. Any code other than today, seven or fourteen days, including an
    // unknown saved code, falls through to a 21-day window. For example, on the 22nd the
    // last-seven-days choice searches from the 15th to the 22nd.
    if (RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode().equals(selection)) {
      requestSearchByDateRangeKey.startDate = Date.getCurrentDate();
      requestSearchByDateRangeKey.endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_SEVEN_DAYS.getCode().equals(selection)) {
      requestSearchByDateRangeKey.startDate = Date.getCurrentDate().addDays(-7);
      requestSearchByDateRangeKey.endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_FOURTEEN_DAYS.getCode().equals(selection)) {
      requestSearchByDateRangeKey.startDate = Date.getCurrentDate().addDays(-14);
      requestSearchByDateRangeKey.endDate = Date.getCurrentDate();
    } else {
      requestSearchByDateRangeKey.startDate = Date.getCurrentDate().addDays(-21);
      requestSearchByDateRangeKey.endDate = Date.getCurrentDate();
    }
    
    RequestDetailsList allRequestsList
    	= requestObj.searchByDateRange(requestSearchByDateRangeKey);
    RequestDetailsList unSortedRequestDetailsList = new RequestDetailsList();
    // The date search returns requests of every status; only those whose status is SUBMITTED are
    // kept, and they are sorted afterwards.
    for (RequestDetails requestDetails : 
        allRequestsList.requestDetails.items()) {
      if (RequestStatusEntry.SUBMITTED.getCode().equals(
          requestDetails.requestStatus)) {
        unSortedRequestDetailsList.requestDetails.addRef(requestDetails);
      }
    }    
    RequestDetailsList requestDetailsList = 
    		sortRequestsByDateSubmitted(unSortedRequestDetailsList);
  
    // No data - empty widget 
    if (0 == requestDetailsList.requestDetails.size()) {
      myRequestsList.addRow();
      myRequestsList.addEntry(1, 1, "");
      myRequestsList.addEntry(2, 1, "");
      myRequestsList.addEntry(3, 1, "");
      return myRequestsList.getWidgetRootNode();
    }
    
    // Set the full list size
    myRequestsList.setFullListSize(requestDetailsList.requestDetails.size());
    int rowNumber = 1;
    // Because the loop stops at maxListSize, hidden is always false; rows beyond the limit are
    // never added. With 12 requests and a limit of 10, rows 1 to 10 are built and the full list
    // size is 12.
    for (rowNumber = 1; rowNumber <= requestDetailsList.requestDetails.size() 
        && rowNumber <= maxListSize; rowNumber++) {
      RequestDetails requestDetails 
        = requestDetailsList.requestDetails.item(rowNumber - 1);
      
      boolean hidden = false;
      if (rowNumber > maxListSize) {
        hidden = true;
      }
      
      // Add rows to the List
      // Add a new row - pass in "hidden"
      myRequestsList.addRow(hidden);
      
      // Add provider name - provider concern role ID
      myRequestsList.addEntry(1, rowNumber, createProviderLink(requestDetails));
     
      // Add requestType - get description for requestType. code
      myRequestsList.addEntry(2, rowNumber,
          CodeTable.getOneItem(RequestTypeEntry.TABLENAME,
              requestDetails.requestType, TransactionInfo.getProgramLocale()));
      
      // Add date submitted
      if (!requestDetails.dateSubmitted.isZero()) {
        Element dateCell = (Element) myRequestsList
            .createDataElementAsDomain("SVR_STRING");
        // The formatted date becomes the link text; createRequestHomeLink reads it back from this
        // text node, so the text must be appended before that call.
        dateCell.appendChild(myRequestsList.getWidgetDocument()
            .createTextNode(formatDateSubmitted(requestDetails.dateSubmitted
                .getCalendar().getTime())));
        // This stops the date from rendering as a domain
        dateCell.setAttribute("omitTargetPath", "true");
        myRequestsList.addEntry(3, rowNumber,
            createRequestHomeLink(requestDetails, dateCell));
      } else {
        // Date submitted is not set, add an empty cell
        myRequestsList.addEntry(3, rowNumber, "");
      }
    }
    return myRequestsList.getWidgetRootNode();
  }
  
  /**
   * Creates a cell which will display a column title
   *
   * @param myRequestsList The list to add the title to
   * @param property The text to display in the column title
   * @return The cell containing the title
   */
  protected Node createColumnTitle(
      ListBuilder myRequestsList, String property) {
    Node column1 = myRequestsList.createDataElementAsStyle("resource-property");
    Element resource = myRequestsList.getWidgetDocument()
        .createElement("resource");
    resource.setAttribute("file", 
        "cpm.widget.renderer.i18n.MyRequests"); 
    resource.setAttribute("property", property);
    column1.appendChild(resource);
    return column1;
  }
  
  /**
   * Creates a cell to display a provider reference number and link back to
   * that provider's homepage
   *
   * @param requestDetails
   * @return The cell containing the clickable link
   */
  protected Node createProviderLink(final RequestDetails requestDetails) {
    String url = null;
    // The provider is fetched once per row to learn its concern role type, so every row costs one
    // lookup.
    ProviderOrganization providerOrganization = 
  		  providerOrganizationDAO.get(requestDetails.providerConcernRoleID);
    // Provider groups and single providers have different home pages and different ID parameter
    // names; both branches key off the same concern role type check.
    if(providerOrganization.getConcernRoleType()
      .equals(CONCERNROLETYPEEntry.PROVIDERGROUP)) {
      url = "ProviderManagement_providerGroupHomePage.do";
    } else {
      url = "ProviderManagement_providerHomePage.do";
    }
    LinkBuilder linkBuilder = LinkBuilder.createLink(
        requestDetails.providerRefNumber, 
        url);
	linkBuilder.addParameter("concernRoleID",
      Long.valueOf(requestDetails.providerConcernRoleID).toString());
    if(providerOrganization.getConcernRoleType()
      .equals(CONCERNROLETYPEEntry.PROVIDERGROUP)) {
      linkBuilder.addParameter("providerGroupID",
        Long.valueOf(requestDetails.providerConcernRoleID).toString());
    } else {
      linkBuilder.addParameter("providerConcernRoleID",
        Long.valueOf(requestDetails.providerConcernRoleID).toString());
    }
    
    
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;
  }
  
  /**
   * Creates a link to the request's view page
   * 
   * @param requestDetails
   * @param dateCell 
   * @return The cell containing the clickable link
   * @throws DatabaseException
   * @throws AppRuntimeException
   * @throws AppException
   * @throws InformationalException
   */
  protected Node createRequestHomeLink(final RequestDetails requestDetails, Element dateCell)
      throws DatabaseException, AppRuntimeException, AppException,
      InformationalException {
   
    // The link text is taken from the first child of dateCell, which must be the formatted date
    // text node added by the caller.
    LinkBuilder linkBuilder = LinkBuilder.createLink(dateCell
        .getFirstChild().getNodeValue(),
        "ProviderManagement_resolveViewExtAccRequestPage.do");
    linkBuilder.addParameter("requestID", 
        Long.valueOf(requestDetails.requestID).toString());
    // The request category travels with the ID, which presumably lets the resolve page choose
    // which view to open.
    linkBuilder.addParameter("requestCategory", 
    		requestDetails.requestCategory);
    
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;
  }
  
  /**
   * Formats the date submitted into readable form
   * @param date
   * @return The formatted date
   */
  protected String formatDateSubmitted(final java.util.Date date) {
    // applyPattern reads the pattern letters in their standard form;
    // "dd/MM/yyyy" gives for example 05/03/2024.
    String datePattern = "dd/MM/yyyy";
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
    simpleDateFormatter.applyPattern(datePattern);
    return simpleDateFormatter.format(Long.valueOf(date.getTime()));
  }
  
  /**
   * Sorts the request list by date submitted, most recent first
   * @param unsortedRequests Unsorted request list
   * @return Sorted request list
   */
  protected RequestDetailsList sortRequestsByDateSubmitted(
		  final RequestDetailsList unsortedRequests) {
    
    List<RequestDetails> requestDetailsList = new ArrayList<RequestDetails>();
    for (RequestDetails requestDetails : unsortedRequests.requestDetails.items()) {
    	requestDetailsList.add(requestDetails);
    }
    // The comparator reverses the arguments so the newest submission comes first; equal dates keep
    // their original order because the sort is stable.
    Collections.sort(requestDetailsList, new Comparator<RequestDetails>() {
    	@Override
    	public int compare(RequestDetails lhs, RequestDetails rhs) {
    		return rhs.dateSubmitted.compareTo(lhs.dateSubmitted);
    	}
    });
    RequestDetailsList requestDetailsListSorted = new RequestDetailsList();
    requestDetailsListSorted.requestDetails.addAll(requestDetailsList);
    return requestDetailsListSorted;
  }
}
