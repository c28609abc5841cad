/*
 * Builds the XML widget for a pod that lists open wait list entries whose review dates fall in a
 * chosen date range, for a CPM home page. createPod reads any saved dropdown selection, or falls
 * back to TODAY, and adds a code-table dropdown filter. It passes the same selection code to
 * createWaitListEntriesList, which turns the code into a start and end date, queries the DAO and
 * sorts the entries so the latest review date comes first. Each row then gets three link cells
 * from the helper methods: client, resource (provider) and review date. The injected DAOs are
 * shared by these helpers.
 */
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
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.financial.WEEKLY_FUTURE_RANGE;
import norvora.financial.impl.WEEKLY_FUTURE_RANGEEntry;
import norvora.message.WAITLIST;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;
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

/**
 * Pod Loader for a WaitListEntries pod.
 */
public class WaitListEntriesPodLoader extends PodLoader {

  /**
   * WaitListEntry DAO.
   */
  @Inject
  protected WaitListEntryDAO waitListEntryDAO;

  /**
   * ProviderOffering DAO.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Provider DAO.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Construct the WaitListEntriesPodLoader instance.
   */
  public WaitListEntriesPodLoader() {
    // Fills the @Inject DAO fields on this instance, so they are set before createPod or any
    // helper reads them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Node createPod(final Document document,
    final Map<String, Object> contexts) {

    // Create a new POD.
    final PodBuilder waitListEntriesPod =
      PodBuilder.newPod(document, PODTYPE.WAITLISTENTRIES);
    // This resource file name is repeated in createWaitListEntriesList and createColumnTitle, and
    // all three must match for the labels to resolve.
    waitListEntriesPod.setTextResource("cpm.widget.renderer.i18n.WaitListEntries");
    waitListEntriesPod.setTitle("WaitListEntries.Pod.Title");

    // Add Link to UIM Page
    waitListEntriesPod.addHomePageLink("home.link.text",
      "ProviderManagement_listRecentWaitListEntryDueForReviewPage.do");

    final String codetableDomain = "WEEKLY_FUTURE_RANGE";
    // The same id is used to look up the saved selection and to create the CTDropdownFilter, so a
    // saved choice is only found again if the two stay equal.
    final String assignedFilterId = "waitlistentries"; //$NON-NLS-1$
    final Node savedAssignedSelection =
      getPodFilterById(waitListEntriesPod.getId(), assignedFilterId, document);
    final String codetableName = WEEKLY_FUTURE_RANGE.TABLENAME;
    // Used when nothing has been saved for this filter, so a first view shows entries due for
    // review today.
    final String defaultAssignedSelection = WEEKLY_FUTURE_RANGEEntry.TODAY
      .getCode();
    ArrayList<String> options = new ArrayList<String>();
    final ArrayList<String> dropdownSelections =
      PodFilter.convertSelectionsNodeToArrayList(savedAssignedSelection);

    // Any exception in building the filter or the list, including a bad max-size property, is
    // wrapped into an AppRuntimeException at the end of this block.
    try {
      // Get the codetable options
      options = CodetableUtil.listEnabledCodesByLocale(codetableName);

      String selection;
      // Only the first saved selection is used, because the dropdown holds a single range code.
      if (dropdownSelections.isEmpty()) {
        // Use the default options
        selection = defaultAssignedSelection;
      } else {
        // Use the first option
        selection = dropdownSelections.get(0);
      }

      // Now use the selected value to create a new date range filter to
      // add to the POD.
      final PodFilter taskAssignedFilter =
        new CTDropdownFilter(
          document,
          assignedFilterId,
          codetableDomain,
          codetableName,
          options,
          selection,
          1,
          new LocalisableString(
            WAITLIST.TEXT_WAITLIST_ENTRIES_DUE_FOR_REVIEW)
            .getMessage(TransactionInfo.getProgramLocale()));
      // add filter to the POD
      waitListEntriesPod.addFilter(taskAssignedFilter);

      // Get the content
      final Node waitListEntriesList =
        createWaitListEntriesList(document, selection);
      final RendererConfig rc =
        new RendererConfig(RendererConfig.RendererConfigType.STYLE,
          "single-list");
      waitListEntriesPod.addContent(waitListEntriesList, rc);
      return waitListEntriesPod.getWidgetRootNode();

    } catch (final Exception e) {
      // Turns checked AppException and InformationalException into an unchecked exception, because
      // createPod declares no checked exceptions.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * @param document Owner document
   * @param selection The selection id
   * @return The list of wait list entries
   * @throws AppException Generic exception
   * @throws InformationalException Generic exception
   */
  protected Node
    createWaitListEntriesList(final Document document, String selection)
      throws AppException, InformationalException {

    // The list is built with three columns: client, resource and review date.
    final PodListBuilder waitListEntriesList =
      PodListBuilder.createList(3, document);

    // Max entries
    final String maxWaitListEntriesListSize =
      Configuration.getProperty(EnvVars.ENV_WAITLISTENTRIES_MAX);

    // Throws NumberFormatException if the configured maximum is missing or not an integer;
    // createPod wraps that exception.
    final int maxListSize = Integer.parseInt(maxWaitListEntriesListSize);
    waitListEntriesList.setId("waitlistentries-list");
    // The three column widths add up to 100 (35 + 34 + 31).
    waitListEntriesList.setColumnWidth(1, 35);
    waitListEntriesList.setColumnWidth(2, 34);
    waitListEntriesList.setColumnWidth(3, 31);
    waitListEntriesList.setStyle("list-body-layout");
    waitListEntriesList.setCssClass("pod-list");
    waitListEntriesList.setTextResource("cpm.widget.renderer.i18n.WaitListEntries");

    // Create column titles
    final Node column1 =
      createColumnTitle(waitListEntriesList, "WaitListEntries.List.Col.Client");
    final Node column2 = createColumnTitle(waitListEntriesList,
      "WaitListEntries.List.Col.Resource");
    final Node column3 = createColumnTitle(waitListEntriesList,
      "WaitListEntries.List.Col.ReviewDate");
    waitListEntriesList.addColumnTitle(1, column1);
    waitListEntriesList.addColumnTitle(2, column2);
    waitListEntriesList.addColumnTitle(3, column3);

    // Every branch starts on the current date, and only the end date depends on the range.
    // NEXT_SEVEN_DAYS ends 8 days ahead and NEXT_FOURTEEN_DAYS 15 days ahead. Any other code,
    // including an unknown one, ends 22 days ahead.
    Date startDate;
    Date endDate;
    // Get the startDate and endDate from the selection
    if (WEEKLY_FUTURE_RANGEEntry.TODAY.getCode().equals(selection)) {
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate();
    } else if (WEEKLY_FUTURE_RANGEEntry.NEXT_SEVEN_DAYS.getCode()
      .equals(selection)) {
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate().addDays(8);
    } else if (WEEKLY_FUTURE_RANGEEntry.NEXT_FOURTEEN_DAYS.getCode()
      .equals(selection)) {
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate().addDays(15);
    } else {
      // Default next 21 days
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate().addDays(22);
    }

    // Only entries with OPEN status in the range are fetched. The Set the DAO returns is turned
    // into a list sorted by descending review date.
    final List<WaitListEntry> waitListEntries =
      sortWaitListEntriesByReviewDate(
        waitListEntryDAO.searchByReviewDateRangeAndStatus(
          startDate, endDate, WAITLISTENTRYSTATUSEntry.OPEN));

    // When nothing matches, one row of three empty cells is added so the list still renders a
    // body. In that case no full list size is set.
    if (0 == waitListEntries.size()) {
      waitListEntriesList.addRow();
      waitListEntriesList.addEntry(1, 1, "");
      waitListEntriesList.addEntry(2, 1, "");
      waitListEntriesList.addEntry(3, 1, "");
      return waitListEntriesList.getWidgetRootNode();
    }

    // The full count is recorded even when fewer rows are shown. For example, 12 matches with a
    // maximum of 10 give 10 rows and a full list size of 12.
    waitListEntriesList.setFullListSize(waitListEntries.size());

    // Rows are numbered from 1, so entry index is rowNumber - 1, and the loop stops at whichever
    // is smaller, the entry count or maxListSize.
    for (int rowNumber = 1; rowNumber <= waitListEntries.size()
      && rowNumber <= maxListSize; rowNumber++) {
      final WaitListEntry waitListEntry = waitListEntries.get(rowNumber - 1);
      boolean hidden = false;
      if (rowNumber > maxListSize) {
        hidden = true;
      }
      waitListEntriesList.addRow(hidden);
      waitListEntriesList.addEntry(1, rowNumber,
        createClientLink(waitListEntry));
      waitListEntriesList.addEntry(2, rowNumber,
        createResourceLink(waitListEntry));
      // The date cell is filled with the formatted text before createWaitListLink is called,
      // because that method reads the cell's first child as the link label.
      final Element dateCell = (Element) waitListEntriesList
        .createDataElementAsDomain("SVR_STRING");
      dateCell.appendChild(waitListEntriesList.getWidgetDocument()
        .createTextNode(formatReviewDate(
          waitListEntry.getReviewDate().getCalendar().getTime())));

      // Marks the date cell with omitTargetPath before it is passed to createWaitListLink.
      dateCell.setAttribute("omitTargetPath", "true");
      waitListEntriesList.addEntry(3, rowNumber,
        createWaitListLink(waitListEntry, dateCell));

    }

    return waitListEntriesList.getWidgetRootNode();
  }

  /**
   * Helper method to create localised column titles
   *
   * @param waitListEntriesList The list of wait list entries.
   * @param property The text resource.
   * @return The column title node.
   */
  protected Node createColumnTitle(final ListBuilder waitListEntriesList,
    final String property) {

    // Each title is a resource-property element holding a resource reference, so the renderer
    // looks up the localised label from the file and property attributes.
    final Node column1 =
      waitListEntriesList.createDataElementAsStyle("resource-property");
    final Element resource = waitListEntriesList.getWidgetDocument()
      .createElement("resource");
    resource.setAttribute("file", "cpm.widget.renderer.i18n.WaitListEntries");
    resource.setAttribute("property", property);
    column1.appendChild(resource);
    return column1;
  }

  /**
   * @param waitListEntry The wait list entry.
   * @return The client link node.
   * @throws AppException Generic exception
   * @throws InformationalException Generic exception
   */
  protected Node createClientLink(final WaitListEntry waitListEntry)
    throws AppException, InformationalException {

    // The entry's client is read as a case participant role id and resolved to full details. The
    // details supply the link text (name) and the concernRoleID parameter (participantRoleID).
    final CaseParticipantRole_eoFullDetails clientDetails = retrieveClientDetails(
      waitListEntry.getClient());

    final LinkBuilder linkBuilder =
      LinkBuilder.createLink(clientDetails.name, "Person_homePagePage.do");

    linkBuilder.addParameter("concernRoleID",
      String.valueOf(clientDetails.participantRoleID));
    final Node linkData = linkBuilder.createDataElementAsStyle("link");

    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;

  }

  /**
   * @param waitListEntry The wait list entry.
   * @return The resource link node.
   */
  protected Node createResourceLink(final WaitListEntry waitListEntry) {

    // Starts with the wait list's resource id. If the type is neither PROVIDER nor
    // PROVIDEROFFERING, that raw id is used and the link label stays an empty string.
    Long providerConcernRoleID = waitListEntry.getWaitList().getResourceID();
    String resourceName = "";
    final Provider provider;
    // For a PROVIDER wait list, the resource id is itself the provider's id, so the provider is
    // read directly to get its name.
    if (WAITLISTTYPEEntry.PROVIDER
      .equals(waitListEntry.getWaitList().getType())) {

      providerConcernRoleID = waitListEntry.getWaitList().getResourceID();
      provider = (Provider) providerDAO.get(providerConcernRoleID);
      resourceName = provider.getName();

    } else if (WAITLISTTYPEEntry.PROVIDEROFFERING
      .equals(waitListEntry.getWaitList().getType())) {

      // For a PROVIDEROFFERING wait list, the resource id names an offering, so its owning
      // provider gives both the id and the name.
      final ProviderOffering providerOffering =
        (ProviderOffering) providerOfferingDAO
          .get(waitListEntry.getWaitList().getResourceID());

      providerConcernRoleID = providerOffering.getProvider().getID();
      resourceName = providerOffering.getProvider().getName();

    }

    // Both concernRoleID and providerConcernRoleID get the same provider id, so the provider home
    // page gets the id under either parameter name.
    final LinkBuilder linkBuilder =
      LinkBuilder.createLink(resourceName, "ProviderManagement_providerHomePage.do");
    linkBuilder.addParameter("concernRoleID", providerConcernRoleID.toString());
    linkBuilder.addParameter("providerConcernRoleID",
      providerConcernRoleID.toString());
    final Node linkData = linkBuilder.createDataElementAsStyle("link");

    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;

  }

  /**
   * @param waitListEntry The wait list entry.
   * @param dateCell The review date cell.
   * @return The wait list link node.
   * @throws AppException Generic exception
   * @throws InformationalException Generic exception
   */
  protected Node createWaitListLink(final WaitListEntry waitListEntry,
    Element dateCell)
    throws AppException, InformationalException {

    // Works out the provider id the same way as createResourceLink, but no names are read because
    // the label comes from the date cell.
    Long providerConcernRoleID = waitListEntry.getWaitList().getResourceID();
    if (WAITLISTTYPEEntry.PROVIDER
      .equals(waitListEntry.getWaitList().getType())) {

      providerConcernRoleID = waitListEntry.getWaitList().getResourceID();

    } else if (WAITLISTTYPEEntry.PROVIDEROFFERING
      .equals(waitListEntry.getWaitList().getType())) {

      final ProviderOffering providerOffering =
        (ProviderOffering) providerOfferingDAO
          .get(waitListEntry.getWaitList().getResourceID());

      providerConcernRoleID = providerOffering.getProvider().getID();

    }

    // The link text is the review date already formatted into dateCell, so clicking the date opens
    // the provider's wait list entries.
    final LinkBuilder linkBuilder = LinkBuilder.createLink(
      dateCell.getFirstChild().getNodeValue(),
      "ProviderManagement_listWaitListEntryForProviderPage.do");

    linkBuilder.addParameter("concernRoleID", providerConcernRoleID.toString());
    linkBuilder.addParameter("providerConcernRoleID",
      providerConcernRoleID.toString());
    final Node linkData = linkBuilder.createDataElementAsStyle("link");

    linkData.appendChild(linkBuilder.getWidgetRootNode());
    return linkData;
  }

  /**
   * Formats review date using a SimpleDateformatter based on a date pattern
   *
   * @param date Date to format
   * @return String with date formatted
   */
  protected String formatReviewDate(final java.util.Date date) {

    final String datePattern = "dd/MM/yyyy";

    // A new formatter is made on each call, because SimpleDateFormat instances are not
    // thread-safe.
    final SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
    // applyPattern reads the pattern letters in their standard form, whatever the default
    // locale.
    simpleDateFormatter.applyPattern(datePattern);

    // format receives the epoch milliseconds as a Long, and SimpleDateFormat accepts a Number as a
    // time in milliseconds. Day and month are zero-padded, so day 5 of month 3 becomes 05/03
    // followed by the four-digit year.
    return simpleDateFormatter.format(date.getTime());

  }

  /**
   * Sort the wait list entries by review date. Default to descending.
   *
   * @param unSortedWaitListEntries Unsorted set of wait list entries
   * @return List of wait list entries
   */
  protected List<WaitListEntry>
    sortWaitListEntriesByReviewDate(
      final Set<WaitListEntry> unSortedWaitListEntries) {

    // Copies the Set into a list, because a Set has no order to sort.
    final List<WaitListEntry> waitListEntries =
      new ArrayList<>(unSortedWaitListEntries);

    // Sorting the copy leaves the caller's Set unchanged.
    Collections.sort(waitListEntries, new Comparator<WaitListEntry>() {

      // Swapping the operands (rhs before lhs) reverses natural date order. Entries with later
      // review dates come first, and equal dates keep the order the list had.
      @Override
      public int compare(final WaitListEntry lhs, final WaitListEntry rhs) {
        // Descending order
        return rhs.getReviewDate().compareTo(lhs.getReviewDate());
      }

    });

    return waitListEntries;
  }

  /**
   * @param caseParticipantRoleID The case participant role ID.
   * @return The details of the CaseParticipantRole eo.
   * @throws AppException Generic exception
   * @throws InformationalException Generic exception
   */
  protected CaseParticipantRole_eoFullDetails
    retrieveClientDetails(final long caseParticipantRoleID)
      throws AppException, InformationalException {

    // Wraps the id in the key struct that readFullDetails takes.
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;

    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();

    // Reads the full details of one case participant role. Any AppException or
    // InformationalException from the read is passed up to the caller.
    final CaseParticipantRole_eoFullDetails caseParticipantRoleDetails =
      caseParticipantRole.readFullDetails(caseParticipantRoleKey);

    return caseParticipantRoleDetails;
  }

}
