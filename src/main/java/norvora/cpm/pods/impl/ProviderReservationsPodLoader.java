/*
 * Builds the reservations pod for the provider linked to the current external user, listing that
 * provider's active reservations in a chosen future window. createPod reads the saved dropdown
 * choice, or falls back to today, and adds a code-table dropdown filter. It then calls
 * createReservationsList, which turns the choice into a start and end date range. That method
 * finds the provider through the user's participant link, gathers the reservations of every
 * provider offering, sorts them by start and writes up to a configured number of rows. Any
 * exception raised while building the pod reaches the caller wrapped in an AppRuntimeException.
 */
package norvora.cpm.pods.impl;

import com.google.inject.Inject;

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
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.financial.WEEKLY_FUTURE_RANGE;
import norvora.financial.impl.WEEKLY_FUTURE_RANGEEntry;
import norvora.message.RESERVATION;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.Locale;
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
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each row has three plain-text columns (client name, service name and start date-time), with no
 * links or row actions.
 */
public class ProviderReservationsPodLoader extends PodLoader {

  /**
   * Filled by the injector in the constructor, and used to search reservations for each offering.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Filled by the injector in the constructor, and used to load the provider whose participant
   * role ID comes from the user's link record.
   */
  @Inject
  protected ProviderDAO providerDAO;

  public ProviderReservationsPodLoader() {

    // Populates the @Inject fields, so they are set even when the loader is built with new rather
    // than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Node createPod(
    Document document, Map<String, Object> contexts) {

    // Reservation Pod
    PodBuilder reservationsPod =
      PodBuilder.newPod(document, PODTYPE.PROVIDERRESERVATIONS);
    reservationsPod.setTextResource("cpm.widget.renderer.i18n.Reservations");
    reservationsPod.setTitle("Reservations.Pod.Title");

    String codetableDomain = "WEEKLY_FUTURE_RANGE";
    String assignedFilterId = "reservations";
    // Looks up the saved state of the "reservations" filter for this pod, which is empty when the
    // user has not chosen a range yet.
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
      // The dropdown offers the enabled codes of the weekly future range table and is preset to
      // the resolved selection, so the shown choice matches the rows built below.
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
    // Caps how many rows are written; Integer.parseInt throws NumberFormatException if the
    // property is absent or not a whole number.
    String maxReservationsListSize =
      Configuration.getProperty(EnvVars.ENV_PROVIDERRESERVATIONS_MAX);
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
      createColumnTitle(reservationsList, "Reservations.List.Col.Service");
    final Node column3 =
      createColumnTitle(reservationsList, "Reservations.List.Col.From");

    reservationsList.addColumnTitle(1, column1);
    reservationsList.addColumnTitle(2, column2);
    reservationsList.addColumnTitle(3, column3);

    // Read search results and create rows and entries
    DateTime startDateTime;
    DateTime endDateTime;
    // Every range starts at the current date, and the end is the current date plus a day count.
    // With today as day D, TODAY ends at D+1, seven days at D+8 and fourteen days at D+15.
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
      // Any other code, including one not matched above, gets the widest range, ending at D+22.
      startDateTime = Date.getCurrentDate().getDateTime();
      endDateTime = Date.getCurrentDate().addDays(22).getDateTime();
    }

    ExternalUserKey externalUserKey = new ExternalUserKey();
    // The external user is found by the program user name of the current transaction.
    externalUserKey.userName = TransactionInfo.getProgramUser();

    ExternalUserParticipantLinkDtlsList externalUserParticipantAccessDtlsList =
      ExternalUserParticipantLinkFactory.newInstance()
      .searchByUsername(externalUserKey);

    // With no participant link the list is returned with column titles but no rows at all, not
    // even the blank row used below.
    if (externalUserParticipantAccessDtlsList.dtls.size() > 0) {
      List<Reservation> reservations = new ArrayList<>();
      ExternalUserParticipantLinkDtls externalUserParticipantLinkDtls =
        externalUserParticipantAccessDtlsList.dtls.item(0);
      Provider provider =
        providerDAO.get(externalUserParticipantLinkDtls.participantRoleID);

      Set<ProviderOffering> providerOfferings =
        provider.getProviderOfferings();

      // Results from each offering are appended together, and only ACTIVE reservations that start
      // in the range are kept.
      for (ProviderOffering providerOffering : providerOfferings) {
        List<Reservation> providerOfferingReservations =
          reservationDAO.searchByProviderOfferingStartDateRangeAndStatus(
            providerOffering, startDateTime, endDateTime,
            RESERVATIONSTATUSEntry.ACTIVE);
        reservations.addAll(providerOfferingReservations);
      }

      // Sorts in place, so the return value is not needed here.
      sortReservationsByFromDate(reservations);
      // An empty result still yields one row of three empty entries, so the list renders a body.
      if (0 == reservations.size()) {
        reservationsList.addRow();
        reservationsList.addEntry(1, 1, "");
        reservationsList.addEntry(2, 1, "");
        reservationsList.addEntry(3, 1, "");

        return reservationsList.getWidgetRootNode();
      }
      // Records the total count even when fewer rows are written, e.g. 12 found with a maximum of
      // 10 gives 10 rows and a full size of 12.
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

        // Create Client name
        reservationsList.addEntry(
          1, rowNumber, reservation.getClient().getName());

        // Add Service name
        reservationsList
          .addEntry(2, rowNumber, reservation.getServiceOffering()
          .getName());

        // Create date element
        Element dateCell =
          (Element) reservationsList.createDataElementAsDomain("SVR_DATE");

        // The start is written as a compact date-time string in an SVR_DATE domain element,
        // leaving display formatting to the renderer.
        dateCell.appendChild(reservationsList.getWidgetDocument()
          .createTextNode(
            Locale.getFormattedDateTime(
              reservation.getDateTimeRange().start(), "yyyyMMdd'T'HHmmss")));
        dateCell.setAttribute("omitTargetPath", "true");

        reservationsList.addEntry(
          3, rowNumber, dateCell);
      }
    }
    // Reached after writing rows, or with a title-only list when the user has no link.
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

  /**
   * Formats as day/month/year, for example 05/03/2024. applyPattern reads the pattern letters in
   * their standard form.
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
   * Sorts the given list in place and returns that same list. The earliest start comes first,
   * because lhs is compared against rhs.
   */
  protected List<Reservation> sortReservationsByFromDate(
    List<Reservation> reservations) {

    // Collections.sort is stable, so reservations with equal starts keep the order in which they
    // were gathered.
    Collections.sort(reservations, new Comparator<Reservation>() {

      @Override
      public int compare(Reservation lhs, Reservation rhs) {

        return lhs.getDateTimeRange().start()
          .compareTo(rhs.getDateTimeRange().start());
      }
    });

    return reservations;
  }

}
