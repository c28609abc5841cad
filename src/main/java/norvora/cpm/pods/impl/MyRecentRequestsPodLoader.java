package norvora.cpm.pods.impl;

import com.google.inject.Inject;

import norvora.cefwidgets.docbuilder.impl.LinkBuilder;
import norvora.cefwidgets.docbuilder.impl.ListBuilder;
import norvora.cefwidgets.docbuilder.impl.PodBuilder;
import norvora.cefwidgets.docbuilder.impl.PodListBuilder;
import norvora.cefwidgets.pods.pod.impl.PodLoader;
import norvora.cefwidgets.utilities.impl.RendererConfig;
import norvora.codetable.PODTYPE;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails;
import norvora.cpm.message.REQUEST;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.externaluseraccess.impl.RequestStatusEntry;
import norvora.externaluseraccess.impl.RequestTypeEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.Locale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Loads the My Recent Requests pod.
 */
public class MyRecentRequestsPodLoader extends PodLoader {

    /**
     * Instance of {@link ProviderOrganizationDAO}
     */
    @Inject
    protected ProviderOrganizationDAO providerOrganizationDAO;

    /**
     * Instance of {@link RequestDAO}
     */
    @Inject
    protected RequestDAO requestDAO;

    /**
     * Creates the pod loader and injects its dependencies.
     */
    public MyRecentRequestsPodLoader() {
        // Members are injected by hand because the framework creates the loader with the
        // no-argument constructor.
        GuiceWrapper.getInjector().injectMembers(this);
    }

    /**
     * The home link needs the user's participant role id, so the pod fails outright if the user
     * has no participant link.
     */
    @Override
    public Node createPod(Document document, Map<String, Object> contexts) {

        // Add a new pod to hold the content of the info pod
        PodBuilder myRequestsPod = PodBuilder.newPod(document, PODTYPE.MYRECENTREQUESTS);

        // Look up the participant linked to the current external user
        String concernRoleID = null;

        // The participant link is looked up by the login name of the current program user.
        ExternalUserKey externalUserKey = new ExternalUserKey();
        externalUserKey.userName = TransactionInfo.getProgramUser();

        // Any failure is rethrown unchecked and the pod is not built.
        try {

            ExternalUserParticipantLinkDtlsList externalUserParticipantAccessDtlsList = ExternalUserParticipantLinkFactory
                    .newInstance().searchByUsername(externalUserKey);

            // A user with no link gets no home page link, as createMyRequestsList gives no rows;
            // with several links only the first is used.
            if (externalUserParticipantAccessDtlsList.dtls.size() > 0) {
                ExternalUserParticipantLinkDtls externalUserParticipantLinkDtls = externalUserParticipantAccessDtlsList.dtls
                        .item(0);

                // Passed as a page parameter so the home link opens that participant's requests.
                concernRoleID = String.valueOf(externalUserParticipantLinkDtls.participantRoleID);
            }

            // Set the pod resource file
            myRequestsPod.setTextResource("cpm.widget.renderer.i18n.MyRequests");

            // Set the title
            myRequestsPod.setTitle("MyRequests.Pod.Title.Open");

            // Add a 'homepage' link to the pod
            if (concernRoleID != null) {
                myRequestsPod.addHomePageLink("home.link.text", "PME_listRequestsPage.do?concernRoleID=" + concernRoleID);
            }

            // Create the list of requests
            Node myRequestsList = createMyRequestsList(document);

            // Set the list on the Pod
            RendererConfig rc = new RendererConfig(RendererConfig.RendererConfigType.STYLE, "single-list");
            // The list is built after the link lookup, so the same participant lookup runs twice
            // per render.
            myRequestsPod.addContent(myRequestsList, rc);

            // Return the root node
            return myRequestsPod.getWidgetRootNode();

        } catch (Exception e) {
            throw new AppRuntimeException(e);
        }
    }

    /**
     * Creates the My Requests list.
     */
    protected Node createMyRequestsList(Document document) throws AppException, InformationalException {

        // Create the requests list
        PodListBuilder myRequestsList = PodListBuilder.createList(2, document);

        // A missing or non-numeric property makes parseInt throw, and createPod wraps that as a
        // runtime error.
        String maxRequestsListSize = Configuration.getProperty(EnvVars.ENV_MYRECENTREQUESTS_MAX);

        // Caps how many rows are added; the full count is still reported through setFullListSize.
        int maxListSize = Integer.parseInt(maxRequestsListSize);

        // Set the list id
        myRequestsList.setId("my-requests-list");

        // Set the column widths
        myRequestsList.setColumnWidth(1, 63);
        // The two widths make up the whole row (63 + 37 = 100).
        myRequestsList.setColumnWidth(2, 37);

        // Set the style sheet class
        myRequestsList.setStyle("list-body-layout");

        // Set the optional css class for the pod
        myRequestsList.setCssClass("pod-list");

        // Set the text resources for the list
        myRequestsList.setTextResource("cpm.widget.renderer.i18n.MyRequests");

        // Add the column titles
        Node column1 = createColumnTitle(myRequestsList, "MyRequests.List.Col.RequestType");
        // Titles resolve from the MyRequests resource file, the same file set on the list.
        Node column2 = createColumnTitle(myRequestsList, "MyRequests.List.Col.DateCreated");

        // Add the column titles
        myRequestsList.addColumnTitle(1, column1);
        myRequestsList.addColumnTitle(2, column2);

        // Look up the participant linked to the current external user
        ExternalUserKey externalUserKey = new ExternalUserKey();
        // The lookup is repeated here so this method can also be called without createPod.
        externalUserKey.userName = TransactionInfo.getProgramUser();

        ExternalUserParticipantLinkDtlsList externalUserParticipantAccessDtlsList = ExternalUserParticipantLinkFactory
                .newInstance().searchByUsername(externalUserKey);

        // With no participant link the list keeps only its titles and gets no rows at all, not
        // even the blank one.
        if (externalUserParticipantAccessDtlsList.dtls.size() > 0) {

            ExternalUserParticipantLinkDtls externalUserParticipantLinkDtls = externalUserParticipantAccessDtlsList.dtls
                    .item(0);

            // The linked participant role id is read as a provider organization id.
            ProviderOrganization providerOrganization = providerOrganizationDAO
                    .get(externalUserParticipantLinkDtls.participantRoleID);

            // All requests for the organization are loaded and filtered here; only OPEN ones are
            // shown.
            Set<Request> allRequests = requestDAO.searchBy(providerOrganization);
            List<Request> requests = new ArrayList<Request>();

            for (Request request : allRequests) {
                if (RequestStatusEntry.OPEN.equals(request.getLifecycleState())) {
                    requests.add(request);
                }
            }

            // Newest first, so the row cap keeps the most recent requests.
            sortRequestsByDateCreated(requests);

            // Add each entry to the list
            if (0 == requests.size()) {
                // One blank row keeps the empty list rendering with its titles.
                myRequestsList.addRow();
                myRequestsList.addEntry(1, 1, "");
                myRequestsList.addEntry(2, 1, "");
                return myRequestsList.getWidgetRootNode();
            } else {

                // Records the uncapped total for the list's size display.
                myRequestsList.setFullListSize(requests.size());

                // Rows are numbered from 1; stops at the configured cap.
                for (int rowNumber = 1; rowNumber <= requests.size() &&
                        rowNumber <= maxListSize; rowNumber++) {

                    Request request = requests.get(rowNumber - 1);

                    // Each displayed row costs one extra read for its service invoice reference
                    // number.
                    ExternalServiceInvoiceRequest externalServiceInvoiceRequestObj = ExternalServiceInvoiceRequestFactory
                            .newInstance();

                    ServiceInvoiceRequestKey serviceInvoiceRequestKey = new ServiceInvoiceRequestKey();
                    // Assumes the request id is also the key of its service invoice request.
                    serviceInvoiceRequestKey.requestID = (Long) request.getID();

                    ServiceInvoiceRequestDetails serviceInvoiceRequestDetails = externalServiceInvoiceRequestObj
                            .readServiceInvoiceRequest(serviceInvoiceRequestKey);

                    boolean hidden = false;

                    // Never true inside the loop bound, so every row is visible.
                    if (rowNumber > maxListSize) {
                        hidden = true;
                    }

                    // Add a new row
                    myRequestsList.addRow(hidden);

                    // Add the request type and the service invoice reference number
                    myRequestsList.addEntry(1, rowNumber,
                            CodeTable.getOneItem(RequestTypeEntry.TABLENAME, request.getRequestType().getCode())
                                    + " - " + serviceInvoiceRequestDetails.details.referenceNumber);

                    // Add the date the request was created, if set
                    if (!request.getDateCreated().isZero()) {
                        // The SVR_DATE domain receives the date time in the compact
                        // yyyyMMdd'T'HHmmss form, for example 20240305T143000, and the client
                        // formats it.
                        Element dateCell = (Element) myRequestsList.createDataElementAsDomain("SVR_DATE");
                        dateCell.appendChild(myRequestsList.getWidgetDocument()
                                .createTextNode(Locale.getFormattedDateTime(request.getDateCreated().getDateTime(),
                                        "yyyyMMdd'T'HHmmss")));
                        // The cell is display only and binds to no target path.
                        dateCell.setAttribute("omitTargetPath", "true");
                        myRequestsList.addEntry(2, rowNumber, dateCell);
                    } else {
                        // A zero date created shows an empty cell instead of a default date.
                        myRequestsList.addEntry(2, rowNumber, "");
                    }

                    // Action items are attached after the row's cells exist, for the same row
                    // number.
                    createActionDropDownLinks(myRequestsList, rowNumber, request);

                }
            }
        }

        return myRequestsList.getWidgetRootNode();
    }

    /**
     * Creates a list column title using the specified resource id.
     */
    protected Node createColumnTitle(ListBuilder myRequestsList, String property) {

        // Create a column title to add to the list
        Node column1 = myRequestsList.createDataElementAsStyle("resource-property");
        Element resource = myRequestsList.getWidgetDocument().createElement("resource");
        resource.setAttribute("file", "cpm.widget.renderer.i18n.MyRequests");
        resource.setAttribute("property", property);
        column1.appendChild(resource);
        return column1;
    }

    /**
     * Formats the given date as dd/MM/yyyy.
     *
     * @param date the date to format
     */
    protected String formatDateSubmitted(Date date) {
        // Always day/month/year; for example 5 March 2024 gives 05/03/2024.
        String datePattern = "dd/MM/yyyy";
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat();
        // The pattern letters are read in their standard form.
        simpleDateFormatter.applyPattern(datePattern);

        // Formats the millisecond value of the date.
        return simpleDateFormatter.format(date.getTime());
    }

    /**
     * Sort the requests by the date created, in descending order.
     */
    protected void sortRequestsByDateCreated(final List<Request> unsortedRequests) {

        // Swapped arguments give descending order, newest first.
        Comparator<Request> comparator = new Comparator<Request>() {
            // Compare by date created, newest first
            public int compare(Request lhs, Request rhs) {
                // Sorts the caller's list in place; a null date created would throw.
                return rhs.getDateCreated().compareTo(lhs.getDateCreated());
            }
        };

        // Sort the requests list, using the comparator
        Collections.sort(unsortedRequests, comparator);
    }

    /**
     * Add Action drop down icon for each request row
     */
    protected void createActionDropDownLinks(PodListBuilder myRequestsList, int rowNumber, Request request) {

        // Both actions carry the request id and version number so the target page can check for
        // concurrent change.
        LinkBuilder submitRequestLink = LinkBuilder.createLink(
                new LocalisableString(REQUEST.TEXT_REQUEST_SUBMIT_REQUEST).getMessage(TransactionInfo.getProgramLocale()),
                "PME_submitRequestPage.do", myRequestsList.getWidgetDocument());
        // The cast expects getID to return a Long.
        submitRequestLink.addParameter("requestID", ((Long) request.getID()).toString());
        submitRequestLink.addParameter("versionNo", String.valueOf(request.getVersionNo()));
        // Opens the page in a modal over the pod, not by navigating away.
        submitRequestLink.openAsModal();
        myRequestsList.addRowActionItem(rowNumber, submitRequestLink);

        // The cancel action opens the cancel page for the same request.
        LinkBuilder cancelRequestLink = LinkBuilder.createLink(
                new LocalisableString(REQUEST.TEXT_REQUEST_CANCEL_REQUEST).getMessage(TransactionInfo.getProgramLocale()),
                "PME_cancelRequestPage.do", myRequestsList.getWidgetDocument());
        cancelRequestLink.addParameter("requestID", ((Long) request.getID()).toString());
        cancelRequestLink.addParameter("versionNo", String.valueOf(request.getVersionNo()));
        cancelRequestLink.openAsModal();
        myRequestsList.addRowActionItem(rowNumber, cancelRequestLink);
    }

}
