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
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.financial.impl.RETURN_INVOICES_RECEIVEDEntry;
import norvora.financial.impl.ServiceInvoice;
import norvora.financial.impl.ServiceInvoiceDAO;
import norvora.message.SERVICEINVOICE;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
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

/**
 * This implements the service invoices pod loader which is providing
 * the service invoices pod content
 */
public class ServiceInvoicesPodLoader extends PodLoader {

  /**
   * Both DAOs are injected in the constructor through GuiceWrapper, not supplied by the framework
   * that creates the pod.
   */
  @Inject
  protected ServiceInvoiceDAO serviceInvoiceDAO;
  /**
   * Nothing shown in this class reads providerOrganizationDAO; only serviceInvoiceDAO is used to
   * fetch invoices.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * The pod framework instantiates this loader with no arguments, so the fields must be injected
   * by hand.
   */
  public ServiceInvoicesPodLoader() {
    super();
    // Without this call serviceInvoiceDAO stays null and serviceInvoicesList fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  /**
   * Generate the service invoices pod list.
   *
   * @param document The XML document
   *
   * @return the XML pod element node
   */
  @Override
  public Node createPod(final Document document,
    final Map<String, Object> contexts) {
    // Create a service invoices pod
    PodBuilder serviceInvoicesPod = PodBuilder.newPod(document,
      PODTYPE.SERVICEINVOICES);

      // Set the resource file for i18n messages
      serviceInvoicesPod.setTextResource("cpm.widget.renderer.i18n.ServiceInvoices");

      // Set the title of the home page service invoices pod
      serviceInvoicesPod.setTitle("ServiceInvoices.Pod.Title");

      // The filter domain and the codetable name below must describe the same code table,
      // RETURN_INVOICES_RECEIVED.
      String codetableDomain = "RETURN_INVOICES_RECEIVED";
      // The same id is used to read back the saved selection and to register the filter. If the
      // two differ, the user's choice would never be restored.
      String assignedFilterId = "service-invoices";

      // Add the home page link
      serviceInvoicesPod.addHomePageLink("home.link.text",
      "ProviderManagement_searchServiceInvoicePage.do");

      // Retrieve the filter values
      Node savedAssignedSelection = getPodFilterById(serviceInvoicesPod.getId(),
        assignedFilterId, document);
      // Set the default filter value as current date
      String codetableName = RETURN_INVOICES_RECEIVEDEntry.TABLENAME;
      // When nothing has been saved yet, today's invoices are shown.
      String defaultAssignedSelection = RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode();
      // Declare code and description arrays for the drop-downs
      ArrayList<String> options = new ArrayList<String>();
      // Saved dropdown selections as a list
      ArrayList<String> dropdownSelections = PodFilter
          .convertSelectionsNodeToArrayList(savedAssignedSelection);

    // Create the service invoices list
    try {
      // Enabled codes for the current locale are loaded as the dropdown options. A failure here
      // aborts the pod through the catch below.
      options = CodetableUtil.listEnabledCodesByLocale(codetableName);

      String selection;
      // On initial load the dropdown selections are empty, so the default
      // value is used; otherwise the first selection is taken
      if (dropdownSelections.isEmpty()) {
        selection = defaultAssignedSelection;
      } else {
        // Only the first saved selection is used. A saved code that is no longer enabled is still
        // passed on, and the date range falls through to the 21-day case.
        selection = dropdownSelections.get(0);
      }

      // The 1 sets the number of selections the dropdown accepts. The label text is resolved in
      // the program user's locale.
      PodFilter taskAssignedFilter = new CTDropdownFilter(document,
          assignedFilterId, codetableDomain, codetableName, options, selection,
          1, new LocalisableString(
          SERVICEINVOICE.TEXT_SERVICEINVOICE_RESERVATIONS_STARTING)
          .getMessage(TransactionInfo.getProgramLocale()));

      serviceInvoicesPod.addFilter(taskAssignedFilter);

      // The list is built for the same selection value the filter shows, so the two stay
      // consistent.
      Node serviceInvoiceList = serviceInvoicesList(document, selection);
      // Set the style of the service invoice list
      RendererConfig rc = new RendererConfig(
        RendererConfig.RendererConfigType.STYLE, "single-list");
      serviceInvoicesPod.addContent(serviceInvoiceList, rc);

    } catch (Exception e) {
      // Any checked or runtime failure while building the filter or the list becomes an
      // AppRuntimeException, so the pod is not rendered.
      throw new AppRuntimeException(e);
    }

    return serviceInvoicesPod.getWidgetRootNode();
  }

  /**
   * Create service invoices list. The service invoice information details are
   * added to the list.
   *
   * @param document The XML document
   * @param selection Selection from the filter drop-down
   *
   * @return the XML service invoices list node
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected Node serviceInvoicesList(final Document document,
    final String selection) throws AppException, InformationalException {

    // Three columns: reference link, originator name and receipt date.
    PodListBuilder serviceInvoicesList = PodListBuilder.createList(3, document);

    // maximum number of records to display
    String serviceInvoiceListSize = Configuration.getProperty(
      EnvVars.ENV_SERVICEINVOICES_MAX);
    // Throws if the property is missing or not numeric. A value of zero or less produces no rows,
    // yet the full list size is still reported.
    int maxListSize = Integer.parseInt(serviceInvoiceListSize);
    // Set the pod id
    serviceInvoicesList.setId("service-invoices-list");

    // Set the column widths

    serviceInvoicesList.setColumnWidth(1, 25);
    // The widths add up to 100 (25 + 44 + 31).
    serviceInvoicesList.setColumnWidth(2, 44);
    serviceInvoicesList.setColumnWidth(3, 31);

    // Set the style of the list
    serviceInvoicesList.setStyle("list-body-layout");

    serviceInvoicesList.setCssClass("pod-list");

    serviceInvoicesList.setTextResource("cpm.widget.renderer.i18n.ServiceInvoices");

    Node column1 = createColumnTitle(serviceInvoicesList,
      "ServiceInvoices.List.Col.Reference");

    Node column2 = createColumnTitle(serviceInvoicesList,
    "ServiceInvoices.List.Col.Originator");

    Node column3 = createColumnTitle(serviceInvoicesList,
      "ServiceInvoices.List.Col.ReceiptDate");

    // Add column title to list
    serviceInvoicesList.addColumnTitle(1, column1);
    serviceInvoicesList.addColumnTitle(2, column2);
    serviceInvoicesList.addColumnTitle(3, column3);

    // Every range ends today. The start is today, 7, 14 or 21 days back, and any unmatched code
    // falls to 21. For example, if today is 22 March, "last seven days" searches 15 March to 22
    // March.
    Date startDate;
    Date endDate;

    if (RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode().equals(selection)) {
      startDate = Date.getCurrentDate();
      endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_SEVEN_DAYS.getCode().equals(selection)) {
      startDate = Date.getCurrentDate().addDays(-7);
      endDate = Date.getCurrentDate();
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_FOURTEEN_DAYS.getCode().equals(selection)) {
    	startDate = Date.getCurrentDate().addDays(-14);
    	endDate = Date.getCurrentDate();
    } else  {
    	startDate = Date.getCurrentDate().addDays(-21);
    	endDate = Date.getCurrentDate();
    }

    // Invoices are limited to a normal record status and sorted newest receipt date first before
    // the row limit is applied, so the rows shown are the most recent ones.
    List<ServiceInvoice> serviceInvoices = sortServiceInvoicesByReceiptDate(
      serviceInvoiceDAO.searchByReceiptDateRangeAndStatus(startDate, endDate, 
    				RECORDSTATUSEntry.NORMAL));
    // Check for empty list
    if (0 == serviceInvoices.size()) {
      // An empty result still gets one blank row, so the list renders a body.
      serviceInvoicesList.addRow();
      serviceInvoicesList.addEntry(1, 1, "");
      serviceInvoicesList.addEntry(2, 1, "");
      serviceInvoicesList.addEntry(3, 1, "");

      return serviceInvoicesList.getWidgetRootNode();
    } else {
      // Set the full list size
      serviceInvoicesList.setFullListSize(serviceInvoices.size());

      // At most maxListSize rows are built. For example, 30 matches with a maximum of 10 give 10
      // rows and a full size of 30.
      for (int rowNumber = 1; rowNumber <= serviceInvoices.size()
        && rowNumber <= maxListSize; rowNumber++) {

        ServiceInvoice serviceInvoice = serviceInvoices.get(rowNumber - 1);
        // The loop bound already caps rowNumber at maxListSize, so hidden always stays false.
        boolean hidden = false;

        // Hide the entry if it exceeds the configurable maximum
        if (rowNumber > maxListSize) {
          hidden = true;
        }
        serviceInvoicesList.addRow(hidden);

        // ServiceInvoice Reference
        serviceInvoicesList.addEntry(1, rowNumber,
          createReferenceLink(serviceInvoice));
        // Originator
        serviceInvoicesList.addEntry(2, rowNumber,
        		serviceInvoice.getOriginator().getName());
      
        
        // Unlike the roster pod, the receipt date is pre-formatted as a dd/MM/yyyy string and
        // placed in the SVR_STRING domain, so the renderer shows it as given.
        Element dateCell = (Element) serviceInvoicesList
            .createDataElementAsDomain("SVR_STRING");
        dateCell.appendChild(serviceInvoicesList
          .getWidgetDocument().createTextNode(
            formatReceiptDate(serviceInvoice.getReceiptDate().getCalendar().getTime())));
        
        // Ensure only readable date is displayed
        dateCell.setAttribute("omitTargetPath", "true");
        // The omitTargetPath attribute is set before the entry is added.
        serviceInvoicesList.addEntry(3, rowNumber, dateCell);
      }
    }

    return serviceInvoicesList.getWidgetRootNode();
  }

  /**
   * Retrieve a resource node for a localised property. This node is then added
   * as a column title for the service invoices list.
   *
   * @param serviceInvoiceList The list builder
   * @param property Localisation resource property
   *
   * @return the data element node containing the resource node for the
   *         localised property
   */
  protected Node createColumnTitle(final ListBuilder serviceInvoiceList,
    final String property) {
    // Add an i18n resource for a specified property
    Node column1 = serviceInvoiceList.createDataElementAsStyle(
      "resource-property");
    // The file name must match the text resource set on the pod and on the list.
    Element resource = serviceInvoiceList.getWidgetDocument().createElement(
      "resource");
    resource.setAttribute("file",
      "cpm.widget.renderer.i18n.ServiceInvoices");
    resource.setAttribute("property", property);
    column1.appendChild(resource);

    return column1;
  }

  /**
   * Create the link used to navigate to the service invoice's page.
   *
   * @param serviceInvoice The service invoice to link to
   *
   * @return the data element node containing the link
   *
   * @throws AppException
   * @throws AppRuntimeException
   * @throws DatabaseException
   * @throws InformationalException
   */
  protected Node createReferenceLink(
    final ServiceInvoice serviceInvoice)
    throws DatabaseException, AppRuntimeException,
    AppException, InformationalException {
    // Navigate to the service invoice
    LinkBuilder linkBuilder = LinkBuilder
      .createLink(serviceInvoice.getReferenceNo(), "ProviderManagement_viewServiceInvoicePage.do");
    // Add the service invoice ID parameter
    linkBuilder.addParameter("serviceInvoiceID", ((Long) serviceInvoice.getID()).toString());

    // The link widget is wrapped in a data element with the link style so the list renders it as a
    // hyperlink.
    Node linkData = linkBuilder.createDataElementAsStyle("link");

    linkData.appendChild(linkBuilder.getWidgetRootNode());

    return linkData;
  }

  /**
   * Obtain the date and time in the correct format for the locale.
   *
   * @param date
   *          Date to format
   * @return String representing formatted date
   */
  protected String formatReceiptDate(final java.util.Date date) {
    
	  // This is a fixed day/month/year pattern, the same one used in the roster pod.
	  String datePattern = "dd/MM/yyyy";

    // Create new date formatter
    SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();

      // The standard pattern letters are read regardless of the default
      // locale's symbols.
      simpleDateFormatter.applyPattern(datePattern);

      // date.getTime() passes epoch milliseconds, which the formatter accepts as a Number.
      return simpleDateFormatter.format(date.getTime());
  }

  /**
   * Sorts a list of Service Invoices in descending receipt date order.
   *
   * @param serviceInvoices
   *          List to sort
   * @return Sorted list
   */
  protected List<ServiceInvoice> sortServiceInvoicesByReceiptDate(
    final List<ServiceInvoice> serviceInvoices) {

    // Anonymous comparator to compare receipt dates is used to retrieve
    // service invoices in descending order
    Collections.sort(serviceInvoices, new Comparator<ServiceInvoice>() {

      // The arguments are reversed so that later receipt dates sort first.
      @Override
      public int compare(final ServiceInvoice lhs, final ServiceInvoice rhs) {

        // Every invoice needs a receipt date. A null receipt date throws during the sort.
        return rhs.getReceiptDate().compareTo(lhs.getReceiptDate());
      }
    });

    return serviceInvoices;
  }
}
