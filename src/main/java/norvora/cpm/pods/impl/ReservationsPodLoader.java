/*
 * Builds the reservations pod listing active reservations for all providers within a chosen future
 * window, with links and per-row actions. createPod reads the saved dropdown choice, or falls back
 * to today, adds a code-table dropdown filter and passes the choice to createReservationsList.
 * That method turns the choice into a date range, searches active reservations, sorts them by
 * start and writes up to a configured number of rows. Each row links to the client, the provider
 * and the provider's reservation list, and offers confirm and remove actions that open as modals.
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
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.financial.WEEKLY_FUTURE_RANGE;
import norvora.financial.impl.WEEKLY_FUTURE_RANGEEntry;
import norvora.message.RESERVATION;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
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
 * Unlike the provider variant, the search is not limited to one provider, so the second column
 * shows the provider rather than the service.
 */
public class ReservationsPodLoader extends PodLoader {

  /**
   * Filled by the injector in the constructor, and used for the single date-range search.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  public ReservationsPodLoader() {

    // Populates the @Inject field, so it is set even when the loader is built with new rather than
    // by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Node createPod(
    Document document, Map<String, Object> contexts) {

    // Reservation Pod
    PodBuilder reservationsPod =
      PodBuilder.newPod(document, PODTYPE.RESERVATIONS);
    reservationsPod.setTextResource("cpm.widget.renderer.i18n.Reservations");
    reservationsPod.setTitle("Reservations.Pod.Title");

    String codetableDomain = "WEEKLY_FUTURE_RANGE";
    String assignedFilterId = "reservations";
    // Looks up the saved state of the "reservations" filter for this pod, which is empty when no
    // range has been chosen yet.
    Node savedAssignedSelection =
      getPodFilterById(reservationsPod.getId(), assignedFilterId, document);
    String codetableName = WEEKLY_FUTURE_RANGE.TABLENAME;
    String defaultAssignedSelection = WEEKLY_FUTURE_RANGEEntry.TODAY.getCode();
    ArrayList<String> options = new ArrayList<String>();
    ArrayList<String> dropdownSelections =
      PodFilter.convertSelectionsNodeToArrayList(savedAssignedSelection);
    // Any failure from here on is caught below, including a bad list-size property or a failed
    // search.
    try {
      options = CodetableUtil.listEnabledCodesByLocale(codetableName);

      String selection;
      // Only the first saved value is used; with nothing saved the range defaults to the TODAY
      // code.
      if (dropdownSelections.isEmpty()) {
        selection = defaultAssignedSelection;
      } else {
        selection = dropdownSelections.get(0);
      }
      // The dropdown lists the enabled codes of the weekly future range table, preset to the
      // selection that also drives the search below.
      PodFilter taskAssignedFilter = new CTDropdownFilter(
        document, assignedFilterId, codetableDomain, codetableName, options,
        selection, 1,
        new LocalisableString(
          RESERVATION.TEXT_RESERVATION_RESERVATIONS_STARTING).getMessage(
            TransactionInfo.getProgramLocale()));

      reservationsPod.addFilter(taskAssignedFilter);

      // Create list
      Node reservationsList = createReservationsList(document, selection);

      RendererConfig rc = new RendererConfig(
        RendererConfig.RendererConfigType.STYLE, "single-list");

      reservationsPod.addContent(reservationsList, rc);

      return reservationsPod.getWidgetRootNode();
    } catch (Exception e) {
      // Checked and runtime exceptions alike come out as an AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  protected Node createReservationsList(Document document, String selection)
    throws AppException, InformationalException {
    // Create List and set properties
    final PodListBuilder reservationsList =
      PodListBuilder.createList(3, document);
    // Caps the rows written; Integer.parseInt throws NumberFormatException if the property is
    // absent or not a whole number.
    String maxReservationsListSize =
      Configuration.getProperty(EnvVars.ENV_RESERVATIONS_MAX);
    int maxListSize = Integer.parseInt(maxReservationsListSize);
    reservationsList.setId("reservations-list");
    reservationsList.setColumnWidth(1, 35);
    reservationsList.setColumnWidth(2, 40);
    reservationsList.setColumnWidth(3, 25);
    reservationsList.setStyle("list-body-layout");
    reservationsList.setCssClass("pod-list");
    reservationsList.setTextResource(
      "cpm.widget.renderer.i18n.Reservations");
    // Create column titles
    final Node column1 =
      createColumnTitle(reservationsList, "Reservations.List.Col.Client");
    final Node column2 =
      createColumnTitle(reservationsList, "Reservations.List.Col.Provider");
    final Node column3 =
      createColumnTitle(reservationsList, "Reservations.List.Col.From");

    reservationsList.addColumnTitle(1, column1);
    reservationsList.addColumnTitle(2, column2);
    reservationsList.addColumnTitle(3, column3);

    // Read search results and create rows and entries
    DateTime startDateTime;
    DateTime endDateTime;
    // All ranges start at the current date; with today as day D, TODAY ends at D+1, seven days at
    // D+8 and fourteen days at D+15.
    if (WEEKLY_FUTURE_RANGEEntry.TODAY.getCode().equals(selection)) {
      startDateTime = Date.getCurrentDate().getDateTime();
      endDateTime = Date.getCurrentDate().addDays(1).getDateTime();
    } else if (WEEKLY_FUTURE_RANGEEntry.NEXT_SEVEN_DAYS.getCode()
      .equals(selection)) {
      startDateTime = Date.getCurrentDate().getDateTime();
      endDateTime = Date.getCurrentDate().addDays(8).getDateTime();
    } else if (WEEKLY_FUTURE_RANGEEntry.NEXT_FOURTEEN_DAYS.getCode()
      .equals(selection)) {
      startDateTime = Date.getCurrentDate().getDateTime();
      endDateTime = Date.getCurrentDate().addDays(15).getDateTime();
    } else {
      // Any other code, including one not matched above, ends at D+22.
      startDateTime = Date.getCurrentDate().getDateTime();
      endDateTime = Date.getCurrentDate().addDays(22).getDateTime();
    }

    // One search covers all providers, keeping only ACTIVE reservations that start in the range,
    // and the result is sorted in place by start.
    List<Reservation> reservations =
      sortReservationsByFromDate(reservationDAO.searchByStartDateRangeAndStatus(
          startDateTime, endDateTime, RESERVATIONSTATUSEntry.ACTIVE));

    // An empty result still yields one row of three empty entries, so the list renders a body.
    if (0 == reservations.size()) {
      reservationsList.addRow();
      reservationsList.addEntry(1, 1, "");
      reservationsList.addEntry(2, 1, "");
      reservationsList.addEntry(3, 1, "");

      return reservationsList.getWidgetRootNode();
    }
    // Records the total found, while the loop below writes at most maxListSize rows; 15 found with
    // a maximum of 10 gives 10 rows and a full size of 15.
    reservationsList.setFullListSize(reservations.size());
    for (int rowNumber =
      1; rowNumber <= reservations.size() && rowNumber <= maxListSize; rowNumber++) {
      // Row numbers start at 1, so the list index is one less.
      Reservation reservation = reservations.get(rowNumber - 1);

      boolean hidden = false;
      if (rowNumber > maxListSize) {
        hidden = true;
      }

      reservationsList.addRow(hidden);

      // Create Client link
      reservationsList.addEntry(
        1, rowNumber, createClientLink(reservation));

      // Add Provider link
      reservationsList
        .addEntry(2, rowNumber, createProviderLink(reservation));

      // Create date link
      Element dateCell =
        (Element) reservationsList.createDataElementAsDomain("SVR_STRING");

      // The text node must be appended before createReservationLink runs, because that method
      // reads the link text from this cell's first child.
      dateCell.appendChild(reservationsList.getWidgetDocument()
        .createTextNode(
          formatReservationStartDate(reservation.getDateTimeRange().start()
            .getCalendar().getTime())));
      dateCell.setAttribute("omitTargetPath", "true");

      // Only the formatted text of dateCell reaches the list, as the label of the reservation
      // link.
      reservationsList.addEntry(
        3, rowNumber, createReservationLink(reservation, dateCell));

      // Action items are attached to the row just written, so this call must follow addRow for the
      // same rowNumber.
      createActionDropDownLinks(reservationsList, rowNumber, reservation);

    }
    return reservationsList.getWidgetRootNode();
  }

  /**
   * Wraps a resource element naming the bundle file and key, so the renderer shows the localised
   * column title.
   */
  protected Node createColumnTitle(ListBuilder reservationsList,
    String property) {

    final Node column1 =
      reservationsList.createDataElementAsStyle("resource-property");
    Element resource =
      reservationsList.getWidgetDocument().createElement("resource");
    resource.setAttribute("file", "cpm.widget.renderer.i18n.Reservations");
    resource.setAttribute("property", property);

    column1.appendChild(resource);

    return column1;
  }

  protected Node createClientLink(Reservation reservation) {

    // The client's name is the link text, and the client ID is passed as concernRoleID to the
    // person home page.
    LinkBuilder linkBuilder = LinkBuilder.createLink(
      reservation.getClient().getName(), "Person_homePagePage.do");

    linkBuilder.addParameter("concernRoleID",
      reservation.getClient().getID().toString());

    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  protected Node createProviderLink(Reservation reservation) {

    // The provider's ID is passed under two parameter names, concernRoleID and
    // providerConcernRoleID.
    LinkBuilder linkBuilder = LinkBuilder.createLink(
      reservation.getProvider().getName(),
      "ProviderManagement_providerHomePage.do");

    linkBuilder.addParameter("concernRoleID",
      reservation.getProvider().getID().toString());
    linkBuilder.addParameter("providerConcernRoleID",
      reservation.getProvider().getID().toString());

    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  protected Node createReservationLink(Reservation reservation,
    Element dateCell) {

    // Precondition: dateCell already holds its text node as first child; otherwise getFirstChild
    // returns null and this call fails.
    LinkBuilder linkBuilder = LinkBuilder.createLink(
      dateCell.getFirstChild().getNodeValue(),
      "ProviderManagement_listReservationPage.do");

    // The link goes to the provider's reservation list, not to the single reservation, so only
    // provider IDs are passed.
    linkBuilder.addParameter("concernRoleID",
      reservation.getProvider().getID().toString());
    linkBuilder.addParameter("providerConcernRoleID",
      reservation.getProvider().getID().toString());

    Node linkData = linkBuilder.createDataElementAsStyle("link");
    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  /**
   * Gives day/month/year, for example 05/03/2024. applyPattern takes the pattern letters in their
   * standard form.
   */
  protected String formatReservationStartDate(java.util.Date date) {

    String datePattern = "dd/MM/yyyy";
    // create a SimpleDateFormat and apply the desired pattern
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
    simpleDateFormatter.applyPattern(datePattern);
    // get the formatted date
    return simpleDateFormatter.format(date.getTime());

  }

  /**
   * Sorts in place and returns the same list, with the earliest start first.
   */
  protected List<Reservation> sortReservationsByFromDate(
    List<Reservation> reservations) {

    // Collections.sort is stable, so reservations with equal starts keep the order the search
    // returned.
    Collections.sort(reservations, new Comparator<Reservation>() {

      @Override
      public int compare(Reservation lhs, Reservation rhs) {

        // Orders by start of the date-time range; a negative result puts lhs first.
        return lhs.getDateTimeRange().start()
          .compareTo(rhs.getDateTimeRange().start());
      }
    });

    return reservations;
  }

  protected void createActionDropDownLinks(PodListBuilder reservationsList,
    int rowNumber, Reservation reservation) {

    // The label is localised with the transaction's program locale and the link is created in the
    // list's own widget document, so it can be attached to the row.
    LinkBuilder confirmPlacementLink = LinkBuilder.createLink(
      new LocalisableString(RESERVATION.TEXT_RESERVATION_CONFIRM_PLACEMENT)
        .getMessage(TransactionInfo.getProgramLocale()),
      "ProviderManagement_modifyResPeriodDuringConfirmationPage.do",
      reservationsList.getWidgetDocument());

    confirmPlacementLink.addParameter("pageContextDescription",
      reservation.getProvider().getName());
    confirmPlacementLink.addParameter("concernRoleID",
      reservation.getProvider().getID().toString());
    // The reservation ID and its version number go with both actions, so the target pages receive
    // the version read when this list was built.
    confirmPlacementLink.addParameter("reservationID",
      reservation.getID().toString());
    confirmPlacementLink.addParameter("versionNo",
      String.valueOf(reservation.getVersionNo()));
    // Opens the confirm page as a modal over the current page.
    confirmPlacementLink.openAsModal();

    reservationsList.addRowActionItem(rowNumber, confirmPlacementLink);

    // The remove action passes the same IDs and version as confirm, without the page context
    // description.
    LinkBuilder removeReservationLink = LinkBuilder.createLink(
      new LocalisableString(RESERVATION.TEXT_RESERVATION_REMOVE)
        .getMessage(TransactionInfo.getProgramLocale()),
      "ProviderManagement_cancelReservationPage.do",
      reservationsList.getWidgetDocument());
    removeReservationLink.addParameter("concernRoleID",
      reservation.getProvider().getID().toString());
    removeReservationLink.addParameter("reservationID",
      reservation.getID().toString());
    removeReservationLink.addParameter("versionNo",
      String.valueOf(reservation.getVersionNo()));
    removeReservationLink.openAsModal();

    reservationsList.addRowActionItem(rowNumber, removeReservationLink);

  }
}
