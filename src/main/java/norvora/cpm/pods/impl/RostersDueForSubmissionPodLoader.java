package norvora.cpm.pods.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.cefwidgets.docbuilder.impl.ListBuilder;
import norvora.cefwidgets.docbuilder.impl.PodBuilder;
import norvora.cefwidgets.docbuilder.impl.PodListBuilder;
import norvora.cefwidgets.pods.pod.impl.PodLoader;
import norvora.cefwidgets.utilities.impl.RendererConfig;
import norvora.codetable.PODTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.Locale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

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
 * This implements the roster pod loader which is providing
 * the roster due for submission pod content
 */
public class RostersDueForSubmissionPodLoader extends PodLoader {

  /**
   * Populated by the member injection in the constructor, not by constructor injection, because
   * the pod framework creates loaders through the no-argument constructor.
   */
  @Inject
  protected RosterDAO rosterDAO;

  public RostersDueForSubmissionPodLoader() {
    super();
    // Must run before any method is called, or rosterDAO stays null and
    // createRostersDueForSubmissionList fails when it lists rosters.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Generate the rostersDueForSubmission pod list.
   *
   * @param document The XML document
   *
   * @return the XML pod element node
   */
  @Override
  public Node createPod(final Document document,
    final Map<String, Object> contexts) {
    // Create a rostersDueForSubmission pod
    PodBuilder rostersDueForSubmissionPod = PodBuilder.newPod(document,
      PODTYPE.ROSTERSDUEFORSUBMISSION);

    ExternalUserParticipantLinkDtlsList externalUserParticipantAccessDtlsList;
    ExternalUserKey externalUserKey = new ExternalUserKey();
    // Set program user in external user key
    externalUserKey.userName = TransactionInfo.getProgramUser();

    try {
      externalUserParticipantAccessDtlsList = ExternalUserParticipantLinkFactory.newInstance()
        .searchByUsername(externalUserKey);

      // Takes the first participant link when the user has one; a user with no link gets no home
      // page link. When a user has several links, only the first one is used, both here and in
      // the list builder.
      String concernRoleID = null;
      if (externalUserParticipantAccessDtlsList.dtls.size() > 0) {
        ExternalUserParticipantLinkDtls externalUserParticipantLinkDtls =
          (ExternalUserParticipantLinkDtls) externalUserParticipantAccessDtlsList.dtls.item(
            0);
        // Retrieve participant id
        concernRoleID =
          String.valueOf(externalUserParticipantLinkDtls.participantRoleID);
      }

      // Set the resource file for i18n messages
      rostersDueForSubmissionPod.setTextResource(
        "cpm.widget.renderer.i18n.RostersDueForSubmission");
      // Set the title of the home page rostersDueForSubmission pod
      rostersDueForSubmissionPod.setTitle("RostersDueForSubmission.Pod.Title");
      // Add the home page link
      if (concernRoleID != null) {
        rostersDueForSubmissionPod.addHomePageLink("home.link.text",
          "PME_listRosterPage.do?concernRoleID=" + concernRoleID);
      }
    } catch (Exception e) {
      // Any failure while looking up the participant or setting the title and link stops the whole
      // pod instead of rendering it without them.
      throw new AppRuntimeException(e);
    }

    // Create the rostersDueForSubmission list
    try {
      // The list builder repeats the participant lookup on its own. The home page link and the
      // rows therefore depend on the same first link returned by searchByUsername.
      Node rostersDueForSubmissionList = createRostersDueForSubmissionList(
        document);
      // Set the style of the roster list
      RendererConfig rc = new RendererConfig(
        RendererConfig.RendererConfigType.STYLE, "single-list");
      rostersDueForSubmissionPod.addContent(rostersDueForSubmissionList, rc);
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }

    return rostersDueForSubmissionPod.getWidgetRootNode();
  }

  /**
   * Create rostersDueForSubmission list. The roster information details are
   * added to the list.
   *
   * @param document The XML document
   *
   * @return the XML rosters due for submission list node
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected Node createRostersDueForSubmissionList(final Document document)
    throws AppException, InformationalException {
    // Three columns: period, service and due date. The column numbers used below must stay within
    // 1 to 3.
    PodListBuilder rostersDueForSubmissionList = PodListBuilder.createList(3,
      document);

    // maximum number of records to display
    String rostersDueForSubmissionListSize = Configuration.getProperty(
      EnvVars.ENV_ROSTERSDUEFORSUBMISSION_MAX);
    // Throws NumberFormatException if the property is missing or not an integer; createPod
    // rethrows it as AppRuntimeException. A value of zero or less adds no rows, even though the
    // full list size is still set.
    int maxListSize = Integer.parseInt(rostersDueForSubmissionListSize);

    // Set the pod id
    rostersDueForSubmissionList.setId("rosters-due-for-submission");

    // Set the column widths
    rostersDueForSubmissionList.setColumnWidth(1, 40);
    // The widths add up to 100 (40 + 35 + 25).
    rostersDueForSubmissionList.setColumnWidth(2, 35);
    rostersDueForSubmissionList.setColumnWidth(3, 25);

    // Set the style of the list
    rostersDueForSubmissionList.setStyle("list-body-layout");

    rostersDueForSubmissionList.setCssClass("pod-list");

    rostersDueForSubmissionList.setTextResource(
      "cpm.widget.renderer.i18n.RostersDueForSubmission");

    Node column1 = createColumnTitle(rostersDueForSubmissionList,
      "RostersDueForSubmission.List.Col.Period");

    Node column2 = createColumnTitle(rostersDueForSubmissionList,
      "RostersDueForSubmission.List.Col.Service");

    Node column3 = createColumnTitle(rostersDueForSubmissionList,
      "RostersDueForSubmission.List.Col.DueOn");

    // Add column title to list
    rostersDueForSubmissionList.addColumnTitle(1, column1);
    rostersDueForSubmissionList.addColumnTitle(2, column2);
    rostersDueForSubmissionList.addColumnTitle(3, column3);

    ExternalUserParticipantLinkDtlsList externalUserParticipantAccessDtlsList;
    ExternalUserKey externalUserKey = new ExternalUserKey();
    // Set program user in external user key
    externalUserKey.userName = TransactionInfo.getProgramUser();

    externalUserParticipantAccessDtlsList = ExternalUserParticipantLinkFactory.newInstance()
      .searchByUsername(externalUserKey);

    // If the user has no participant link, the list is returned with column titles only and no
    // placeholder row.
    if (externalUserParticipantAccessDtlsList.dtls.size() > 0) {
      ExternalUserParticipantLinkDtls externalUserParticipantLinkDtls =
        (ExternalUserParticipantLinkDtls) externalUserParticipantAccessDtlsList.dtls.item(
          0);
      List<Roster> rostersList = rosterDAO.listRoster(
        externalUserParticipantLinkDtls.participantRoleID);
      // Filter list for rosters without submission date and due date not in future
      List<Roster> rosters = new ArrayList<Roster>();
      for (Roster roster : rostersList) {
          
    	// Only rosters with a normal record status are considered. Other record statuses are
    	// skipped whatever their dates are.
    	if (RECORDSTATUSEntry.NORMAL.equals(roster.getRecordStatus())) {
          // No date submitted and no due date in future
          if (roster.getDateSubmitted().isZero()
            && !roster.getSubmissionDueDate().after(Date.getCurrentDate())) {
            // A roster is kept when it has a zero (unset) submission date and its due date is
            // today or earlier. For example, with the current date 10 March, due dates of 10 March
            // and 1 March are kept and 11 March is dropped.
            rosters.add(roster);
          }
        }
      }
      // The sort happens in place and the returned list is ignored, so rows run from the oldest
      // due date to the newest.
      sortRostersBySubmissionDueDate(rosters);
      // Check for empty list
      if (0 == rosters.size()) {
        // When no rosters qualify, one row with three empty entries is added so the list still
        // renders a body.
        rostersDueForSubmissionList.addRow();
        rostersDueForSubmissionList.addEntry(1, 1, "");
        rostersDueForSubmissionList.addEntry(2, 1, "");
        rostersDueForSubmissionList.addEntry(3, 1, "");

        return rostersDueForSubmissionList.getWidgetRootNode();
      } else {
        // Set the full list size
        rostersDueForSubmissionList.setFullListSize(rosters.size());

        // The loop stops at maxListSize, so at most that many rows are built while setFullListSize
        // reports the total count. For example, 12 qualifying rosters with a maximum of 5 give 5
        // rows and a full size of 12.
        for (int rowNumber = 1; rowNumber <= rosters.size()
          && rowNumber <= maxListSize; rowNumber++) {
          Roster roster = rosters.get(rowNumber - 1);
          // The loop condition already bounds rowNumber by maxListSize, so the check below never
          // sets hidden to true.
          boolean hidden = false;

          // Hide the entry if it exceeds the configurable maximum
          if (rowNumber > maxListSize) {
            hidden = true;
          }
          rostersDueForSubmissionList.addRow(hidden);

          // The DATE_RANGE_STRING domain receives the start and end as two yyyyMMdd'T'HHmmss
          // strings joined by "-", leaving it to the renderer to display them.
          Element dateRangeCell = (Element) rostersDueForSubmissionList
            .createDataElementAsDomain("DATE_RANGE_STRING");
          // Retrieve start date and end date
          Date startDate = roster.getDateRange().start();
          // Both ends of the date range are read without a check, so a roster whose range lacks an
          // end date would reach getDateTime on whatever end() returns.
          Date endDate = roster.getDateRange().end();
          // Add cell entry for the period of the roster
          dateRangeCell.appendChild(rostersDueForSubmissionList
            .getWidgetDocument().createTextNode(Locale
              .getFormattedDateTime(startDate.getDateTime(), "yyyyMMdd'T'HHmmss")
              + "-"
              + Locale.getFormattedDateTime(endDate.getDateTime(),
          "yyyyMMdd'T'HHmmss")));

          // The cell's attribute is set after it has been added to the list. This still takes
          // effect, provided addEntry attaches the same element rather than a copy.
          rostersDueForSubmissionList.addEntry(1, rowNumber, dateRangeCell);

          // Ensure only readable date is displayed
          dateRangeCell.setAttribute("omitTargetPath", "true");
          // The service offering name comes straight from the roster; a roster without a service
          // offering would fail here.
          rostersDueForSubmissionList.addEntry(2, rowNumber, roster.getServiceOffering().getName());
          Element dateCell = (Element) rostersDueForSubmissionList
            .createDataElementAsDomain("SVR_DATE");
          
          dateCell.appendChild(rostersDueForSubmissionList
            .getWidgetDocument().createTextNode(Locale
              .getFormattedDateTime(roster.getSubmissionDueDate().getDateTime(),
            		  "yyyyMMdd'T'HHmmss")));
          
           // Ensure only readable date is displayed
          dateCell.setAttribute("omitTargetPath", "true");
          
          // The due date is written as a yyyyMMdd'T'HHmmss string in the SVR_DATE domain, the same
          // form the period column uses.
          rostersDueForSubmissionList.addEntry(3, rowNumber, dateCell);
        }
      }
    }

    return rostersDueForSubmissionList.getWidgetRootNode();
  }

  /**
   * Retrieve a resource node for a localised property. This node is then added
   * as a column title for the rostersDueForSubmission list.
   *
   * @param rostersDueForSubmissionList The list builder
   * @param property Localisation resource property
   *
   * @return the data element node containing the resource node for the
   *         localised property
   */
  protected Node createColumnTitle(final ListBuilder rostersDueForSubmissionList,
    final String property) {
    // Add an i18n resource for a specified property
    Node column1 = rostersDueForSubmissionList.createDataElementAsStyle(
      "resource-property");
    // Each title refers to a property in the same i18n file that was set on the pod and on the
    // list. The file name must be kept in step with both.
    Element resource = rostersDueForSubmissionList.getWidgetDocument()
      .createElement("resource");
    resource.setAttribute("file",
      "cpm.widget.renderer.i18n.RostersDueForSubmission");
    resource.setAttribute("property", property);
    column1.appendChild(resource);

    return column1;
  }

  /**
   * Obtain the date and time in the correct format for the locale.
   *
   * @param date
   *          Date to format
   * @return String representing formatted date
   */
  protected String formatSubmissionDueDate(final java.util.Date date) {

    // This is a fixed day/month/year pattern rather than a locale-specific one.
    String datePattern = "dd/MM/yyyy";

    // Create new date formatter
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();

    // Generate the date and time for the locale

    simpleDateFormatter.applyPattern(datePattern);

    // date.getTime() yields epoch milliseconds, which format accepts as a Number.
    return simpleDateFormatter.format(date.getTime());
  }

  /**
   * Sorts a list of Roster in ascending submission due date order.
   *
   * @param rosters
   *          List to sort
   * @return Sorted list
   */
  protected List<Roster> sortRostersBySubmissionDueDate(
    final List<Roster> rosters) {

    // Anonymous comparator to compare submission due dates is used to retrieve
    // rosters in ascending order
    Collections.sort(rosters, new Comparator<Roster>() {

      // Sorts ascending by due date; rosters with equal due dates keep their relative order,
      // because Collections.sort is stable.
      @Override
      public int compare(final Roster lhs, final Roster rhs) {

        // Sorting assumes every roster has a due date. A null due date would throw during
        // comparison.
        return lhs.getSubmissionDueDate().compareTo(rhs.getSubmissionDueDate());
      }
    });

    return rosters;
  }
}
