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
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetails;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetailsList;
import norvora.financial.impl.RETURN_INVOICES_RECEIVEDEntry;
import norvora.message.PROVIDERENQUIRY;
import norvora.provider.impl.EnquiryStatusEntry;
import norvora.provider.impl.ProviderEnquiry;
import norvora.provider.impl.ProviderEnquiryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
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

/**
 * Loads the My Open Enquiries pod.
 */
public class MyOpenEnquiriesPodLoader extends PodLoader {

  /**
   * Instance of {@link ProviderEnquiryDAO}
   */
  @Inject
  protected ProviderEnquiryDAO providerEnquiryDAO;


  /**
   * Creates the pod loader and injects its dependencies.
   */
  public MyOpenEnquiriesPodLoader() {
    // Field injection runs here because the widget framework creates loaders with the no-argument
    // constructor, so the DAO stays null unless members are injected explicitly.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Builds the pod with a dropdown filter whose current selection drives the date range of the
   * list; any failure is rethrown unchecked, so the page gets no partial pod.
   */
  @Override
  public Node createPod(Document document,
    Map<String, Object> contexts) {

    // Add a new pod to hold the content of the info pod
    PodBuilder myOpenEnquiriesPod = PodBuilder.newPod(document,
      PODTYPE.MYOPENENQUIRIESPOD);

    // Set the pod resource file
    myOpenEnquiriesPod
      .setTextResource("cpm.widget.renderer.i18n.MyOpenEnquiries");

    // Set the title
    myOpenEnquiriesPod.setTitle("MyOpenEnquiries.Pod.Title");

    // Add a 'homepage' link to the pod
    myOpenEnquiriesPod.addHomePageLink("home.link.text",
      "ProviderManagement_listEnquiriesForResourceManagerPage.do"); // Links to List of all Enquiries received page
    
    // Get the filter options (values) from the 'RETURN_INVOICES_RECEIVED' codetable for the dropdown filter and set default value.
    String codetableDomain = "RETURN_INVOICES_RECEIVED";
    // This id keys both the saved filter lookup and the filter built below, so the two must match
    // or the user's last selection is never restored.
    String assignedFilterId = "my-open-enquiries";

    // Get the saved selection of the enquiries made filter
    Node savedAssignedSelection = getPodFilterById(
      myOpenEnquiriesPod.getId(), assignedFilterId, document);

    // Get the list of enquiries made filter options
    String codetableName = RETURN_INVOICES_RECEIVEDEntry.TABLENAME;
    // Used when no selection has been saved, so a first visit lists enquiries made today.
    String defaultAssignedSelection =
      RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode(); // Enquiries Made Today is the default

    // Build the drop down to select my enquiries made
    ArrayList<String> options = new ArrayList<String>();
    // An empty saved selection gives an empty list, not null, which the isEmpty check below relies
    // on.
    ArrayList<String> dropdownSelections = PodFilter.convertSelectionsNodeToArrayList(savedAssignedSelection);

    // Catch all exceptions and throw a runtime exception
    try {
      // Retrieve the filter options from the codetable for the dropdown filter
      options = CodetableUtil.listEnabledCodesByLocale(codetableName);

      String selection;
      // Only the first saved value is used because the dropdown allows a single selection.
      if (dropdownSelections.isEmpty()) {
        selection = defaultAssignedSelection;
      } else {
        selection = dropdownSelections.get(0);
      }

      // The same selection goes to the filter and to the list, so the dropdown always shows the
      // range the rows were loaded for.
      PodFilter taskAssignedFilter = new CTDropdownFilter(document, assignedFilterId,
        codetableDomain, codetableName, options, selection, 1,
          new LocalisableString(PROVIDERENQUIRY.TEXT_PROVIDERENQUIRY_ENQUIRIES_MADE).getMessage(TransactionInfo.getProgramLocale()));

      // Add the dropdown filter to the pod
      myOpenEnquiriesPod.addFilter(taskAssignedFilter);

      // Create the list of open enquiries
      Node myOpenEnquiriesList =
        createMyOpenEnquiriesList(document, selection);

      // Set the list on the Pod
      RendererConfig rc = new RendererConfig(
        RendererConfig.RendererConfigType.STYLE, "single-list");
      myOpenEnquiriesPod.addContent(myOpenEnquiriesList, rc);

      // Return the root node
      return myOpenEnquiriesPod.getWidgetRootNode();

    } catch (Exception e) {
      // Checked exceptions from codetable lookup and the DAO are wrapped because createPod cannot
      // declare them.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Creates the My Open Enquiries list.
   */
  protected Node createMyOpenEnquiriesList(Document document,
    String selection) throws AppException, InformationalException {

    // Create the open enquiries list
    PodListBuilder myOpenEnquiriesList =
      PodListBuilder.createList(3, document);

    // A missing property makes parseInt throw NumberFormatException, which createPod wraps, so the
    // pod fails instead of showing an unbounded list.
    String maxOpenEnquiriesListSize =
      Configuration.getProperty(EnvVars.ENV_MYOPENENQUIRIES_MAX);

    int maxListSize = Integer.parseInt(maxOpenEnquiriesListSize);

    // Set the list id
    myOpenEnquiriesList.setId("my-open-enquiries-list");

    // Set the column widths
    myOpenEnquiriesList.setColumnWidth(1, 25);
    // Widths are percentages of the row and add up to 100 (25 + 44 + 31).
    myOpenEnquiriesList.setColumnWidth(2, 44);
    myOpenEnquiriesList.setColumnWidth(3, 31);

    // Set the style sheet class
    myOpenEnquiriesList.setStyle("list-body-layout");

    // Set the optional css class for the pod
    myOpenEnquiriesList.setCssClass("pod-list");

    // Set the text resources for the list
    myOpenEnquiriesList
      .setTextResource("cpm.widget.renderer.i18n.MyOpenEnquiries");

    // Add the column titles
    Node column1 =
      createColumnTitle(myOpenEnquiriesList,
        "MyOpenEnquiries.List.Col.Reference");
    // Each title resolves its text from the same resource file set on the list.
    Node column2 =
      createColumnTitle(myOpenEnquiriesList,
        "MyOpenEnquiries.List.Col.Name");
    Node column3 =
      createColumnTitle(myOpenEnquiriesList,
        "MyOpenEnquiries.List.Col.EnquiryDate");

    // Add the column titles
    myOpenEnquiriesList.addColumnTitle(1, column1);
    myOpenEnquiriesList.addColumnTitle(2, column2);
    myOpenEnquiriesList.addColumnTitle(3, column3);

    // Both bounds are reassigned in every branch below; these first values are never used.
    DateTime startDateTime = DateTime.getCurrentDateTime();
    DateTime endDateTime = DateTime.getCurrentDateTime();

    // The start is midnight of the chosen day, not a rolling window; for example LAST_SEVEN_DAYS
    // run at 15:00 reaches back to 00:00 seven days earlier, so the span is just over seven days.
    if (RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode().equals(selection)) {
      // Query the DB for Enquiries that are OPEN and enquiry date within the last day
      startDateTime = Date.getCurrentDate().getDateTime();
      // The end is now, so enquiries dated later today are left out until the pod is reloaded.
      endDateTime = DateTime.getCurrentDateTime();

    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_SEVEN_DAYS.getCode().equals(selection)) {
      // Query the DB for Enquiries that are OPEN and enquiry date within the last 7 days
      startDateTime = Date.getCurrentDate().addDays(-7).getDateTime();
      endDateTime = DateTime.getCurrentDateTime();

    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_FOURTEEN_DAYS.getCode().equals(selection)) {
      // Query the DB for Enquiries that are OPEN and enquiry date within the last 14 days
      startDateTime = Date.getCurrentDate().addDays(-14).getDateTime();
      endDateTime = DateTime.getCurrentDateTime();

    } else {
      // Query the DB for Enquiries that are OPEN and enquiry date within the last 21 days
      startDateTime = Date.getCurrentDate().addDays(-21).getDateTime();
      // Any code other than the three above, including a retired or unknown one, falls back to 21
      // days.
      endDateTime = DateTime.getCurrentDateTime();
    }

    // Only OPEN enquiries whose date lies between the two bounds come back.
    List<ProviderEnquiry> providerEnquiries =
      providerEnquiryDAO.searchByDateRangeAndEnquiryStatus(
        EnquiryStatusEntry.OPEN,
        startDateTime,
        endDateTime);

    // Sorts the returned list in place, newest enquiry first, so the row cap below keeps the most
    // recent ones.
    providerEnquiries = sortEnquiriesByEnquirydate(providerEnquiries);

    // Add each entry to the list
    if (providerEnquiries.isEmpty()) {
      // An empty result still gets one blank row, so the list renders with its column titles.
      myOpenEnquiriesList.addRow();
      myOpenEnquiriesList.addEntry(1, 1, "");
      myOpenEnquiriesList.addEntry(2, 1, "");
      myOpenEnquiriesList.addEntry(3, 1, "");

      return myOpenEnquiriesList.getWidgetRootNode();

    } else {

      // The full count is recorded even when rows are capped, so the list can report how many
      // exist beyond those shown.
      myOpenEnquiriesList.setFullListSize(providerEnquiries.size());

      // Rows are 1-based for the list builder and map to index rowNumber - 1; the loop stops at
      // maxListSize.
      for (int rowNumber = 1; rowNumber <= providerEnquiries.size()
        && rowNumber <= maxListSize; rowNumber++) {

        ProviderEnquiry providerEnquiry =
          providerEnquiries.get(rowNumber - 1);

        boolean hidden = false;

        // The loop bound stops at maxListSize, so this never becomes true and every added row is
        // visible.
        if (rowNumber > maxListSize) {
          hidden = true;
        }

        // Add a new row
        myOpenEnquiriesList.addRow(hidden);

        // Add the enquiry reference number (Link to Enquiry details)
        myOpenEnquiriesList
          .addEntry(1, rowNumber, createReferenceLink(providerEnquiry));

        // Add the enquiry name
        myOpenEnquiriesList.addEntry(2, rowNumber,
          providerEnquiry.getName());

        // Add the enquiry date
        Element dateCell =
          (Element) myOpenEnquiriesList.createDataElementAsDomain("SVR_STRING");
        // The date is rendered as preformatted text in a string domain, so the client applies no
        // date formatting of its own.
        dateCell.appendChild(myOpenEnquiriesList.getWidgetDocument()
          .createTextNode(formatEnquiryDate(providerEnquiry.getEnquiryDate().getCalendar().getTime())));
        // The cell is display only and binds to no target path.
        dateCell.setAttribute("omitTargetPath", "true");
        myOpenEnquiriesList.addEntry(3, rowNumber, dateCell);

      }

      return myOpenEnquiriesList.getWidgetRootNode();
    }

  }

  /**
   * Creates a list column title using the specified resource id.
   */
  protected Node createColumnTitle(ListBuilder myOpenEnquiriesList,
    String property) {

    // Create a column title to add to the list
    Node column1 =
      myOpenEnquiriesList.createDataElementAsStyle("resource-property");
    Element resource =
      myOpenEnquiriesList.getWidgetDocument().createElement("resource");
    resource.setAttribute("file", "cpm.widget.renderer.i18n.MyOpenEnquiries");
    resource.setAttribute("property", property);
    column1.appendChild(resource);
    return column1;
  }

  /**
   * Kept for callers that still pass summary structs; this class itself uses the ProviderEnquiry
   * overload.
   */
  @Deprecated
  protected Node createReferenceLink(ProviderEnquirySummaryDetails providerEnquirySummaryDetails) {
    LinkBuilder linkBuilder =
      LinkBuilder.createLink(providerEnquirySummaryDetails.referenceNumber,
        "ProviderManagement_viewProviderEnquiryPage.do");
    // The detail page is keyed by providerEnquiryID, passed as the decimal string of the id.
    linkBuilder.addParameter("providerEnquiryID",
      Long.valueOf(providerEnquirySummaryDetails.providerEnquiryID).toString());
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  /**
   * Builds the reference number link to the enquiry detail page; the cast expects getID to return
   * a Long.
   */
  protected Node createReferenceLink(ProviderEnquiry providerEnquiry) {
    LinkBuilder linkBuilder =
      LinkBuilder.createLink(providerEnquiry.getReferenceNumber(),
        "ProviderManagement_viewProviderEnquiryPage.do");
    linkBuilder.addParameter("providerEnquiryID",
      ((Long) providerEnquiry.getID()).toString());
    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  /**
   * The pattern is fixed at day/month/year whatever the user's locale; for example 5 March 2024
   * becomes 05/03/2024.
   */
  protected String formatEnquiryDate(java.util.Date date) {
    String datePattern = "dd/MM/yyyy";
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
    // applyPattern reads the letters as the standard pattern characters, whatever the default
    // locale.
    simpleDateFormatter.applyPattern(datePattern);

    return simpleDateFormatter.format(date.getTime());
  }

  /**
   * Returns a new sorted list and leaves the input list untouched.
   */
  @Deprecated
  protected ProviderEnquirySummaryDetailsList sortEnquiriesByEnquirydate(
    ProviderEnquirySummaryDetailsList unsortedEnquiries) {
    Comparator<ProviderEnquirySummaryDetails> comparator =
      new Comparator<ProviderEnquirySummaryDetails>() {
      // Compare by enquiry date, newest first
      public int compare(ProviderEnquirySummaryDetails lhs, ProviderEnquirySummaryDetails rhs) {
        // Arguments are swapped to give descending order, newest first.
        return rhs.enquiryDate.compareTo(lhs.enquiryDate);
      }
    };

    // Create an Arraylist structure of type ProviderEnquirySummaryDetails
    List<ProviderEnquirySummaryDetails> providerEnquirySummaryDetailsList 
      = new ArrayList<ProviderEnquirySummaryDetails>();

    for ( ProviderEnquirySummaryDetails providerEnquirySummaryDetails
      : unsortedEnquiries.enquriySummaryDetails.items() ) {
        providerEnquirySummaryDetailsList.add( providerEnquirySummaryDetails );
    }

    // Sort the Arraylist provider enquires summary details list, using the comparator
    Collections.sort( providerEnquirySummaryDetailsList, comparator );

    // Convert the Arraylist back to a ProviderEnquirySummaryDetailsList
    ProviderEnquirySummaryDetailsList providerEnquirySummaryDetailsListSorted
      = new ProviderEnquirySummaryDetailsList();

    // The copy is needed because the items are sorted in a plain list and then moved back into the
    // struct's list type.
    providerEnquirySummaryDetailsListSorted.enquriySummaryDetails.addAll(providerEnquirySummaryDetailsList);

    // Return the sorted list of enquiries
    return providerEnquirySummaryDetailsListSorted;
  }

  /**
   * Sorts the given list in place and returns that same list; an unmodifiable list makes
   * Collections.sort throw.
   */
  protected List<ProviderEnquiry> sortEnquiriesByEnquirydate(
    List<ProviderEnquiry> unsortedEnquiries) {
    Comparator<ProviderEnquiry> comparator = new Comparator<ProviderEnquiry>() {
      // Compare by enquiry date, newest first
      public int compare(ProviderEnquiry lhs, ProviderEnquiry rhs) {
        // Reversed comparison gives newest first; a null enquiry date would throw here.
        return rhs.getEnquiryDate().compareTo(lhs.getEnquiryDate());
      }
    };

    // Sort the provider enquiries list, using the comparator
    Collections.sort(unsortedEnquiries, comparator);

    // Returned for call-site convenience; the caller's list has already been changed.
    return unsortedEnquiries;
  }

}
