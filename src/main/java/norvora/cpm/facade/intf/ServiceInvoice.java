package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ProviderSILItemDetailsList;
import norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorDetails;
import norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorKey;
import norvora.cpm.facade.struct.SILIAndClientKey;
import norvora.cpm.facade.struct.SILIAndCorrectionHistoryDetailsList;
import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.facade.struct.SILIDetail;
import norvora.cpm.facade.struct.SILIDetails;
import norvora.cpm.facade.struct.SILIDetailsList;
import norvora.cpm.facade.struct.SILITransactionDetails;
import norvora.cpm.facade.struct.SILItemCorrectionDetails;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemHistoryList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionsList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.facade.struct.ServiceInvoiceSearchKey;
import norvora.cpm.facade.struct.ServiceInvoiceSummaryDetailsList;
import norvora.cpm.facade.struct.UpdateSILIDetails;
import norvora.cpm.facade.struct.UpdateServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ViewServiceInvoiceLineItemDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SILIHistoryKey;
import norvora.cpm.sl.entity.struct.SILITransactionKey;
import norvora.cpm.sl.entity.struct.SearchServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A service provider can submit many service invoice line items (SILIs). They
 * can also correct the data in their submitted SILIs. In this facade, a
 * service provider allows us to change the data of such SILIs, retrieves
 * specific details of a SILI, reviews the existing list of SILIs, views a
 * particular SILI details or changes, detaches a SILI or all SILIs, searches
 * all or a set of SILIs for a specific provider. This facade also includes
 * normal operations such as creation, modification, and deletion of service
 * invoices and may hold a list of SILIs that are submitted for processing.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceInvoice
	{

		/**
		 * A service invoice is created with the requested details.
		 * 
		 * @param details
		 *            Details of the service invoice to be created.
		 * @return Unique identifier for a service invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceKey createServiceInvoice(
			ServiceInvoiceDtls details)
			throws AppException, InformationalException;

		/**
		 * View details of a particular service invoice.
		 * 
		 * @param key
		 *            ID of the service invoice to be accessed.
		 * @return Details of the specified service invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceDetails viewServiceInvoice(ServiceInvoiceKey key)
			throws AppException, InformationalException;

		/**
		 * Updates the specified service invoice.
		 * 
		 * @param serviceInvoiceDtls
		 *            Details of the service invoice to be updated.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
				public void updateServiceInvoice(ServiceInvoiceDtls serviceInvoiceDtls) throws AppException,
					InformationalException;

		/**
		 * Cancels the specified service invoice.
		 * 
		 * @param key
		 *            ID of the service invoice to be cancelled.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void cancelServiceInvoice(norvora.cpm.facade.struct.ServiceInvoiceKey key)
			throws AppException, InformationalException;

		/**
		 * This operation searches all service invoices that match
		 * SearchServiceInvoiceKey, considering the following fields:
		 * <ul>
		 * <li>searchServiceInvoiceKey.dtls.serviceInvoiceID - The invoice ID
		 * of the invoice that is being searched for.</li>
		 * <li>searchServiceInvoiceKey.dtls.serviceInvoiceStatus - The status
		 * of the invoice.</li>
		 * <li>searchServiceInvoiceKey.dtls.providerID - The provider ID
		 * identifies the provider that submitted the invoice.</li>
		 * <li>searchServiceInvoiceKey.dtls.dateFrom - Identifies the start
		 * date for the date range, from which invoices are searched</li>
		 * <li>searchServiceInvoiceKey.dtls.dateTo - Identifies the end date for
		 * the date range, from which invoices are searched</li>
		 * </ul>
		 * 
		 * @param searchServiceInvoiceKey
		 *            - The search criteria.
		 * 
		 * @return All service invoices that match searchServiceInvoiceKey.
		 * 
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceSummaryDetailsList searchServiceInvoice(
			SearchServiceInvoiceKey searchServiceInvoiceKey)
			throws AppException, InformationalException;

		/**
		 * Creates a new service invoice line item (SILI).
		 * 
		 * @param serviceInvoiceLineItemDtls
		 *            - Represents the details of a SILI in the
		 *            ServiceInvoiceLineItemDtls structure (and therefore in the
		 *            CPMServiceInvoiceLineItem entity)
		 * @return Unique ID of the created service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceLineItemKey createServiceInvoiceLineItem(
			ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
			throws AppException, InformationalException;

		/**
		 * View the details of a particular SILI.
		 * 
		 * @param serviceInvoiceLineItemKey
		 *            - The primary key for the SILI.
		 * @return - Details for the specified SILI.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItem(
			ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
			throws AppException, InformationalException;

		/*
		* Updates the specified service invoice line item.
		* 
		* @param updateServiceInvoiceLineItemDetails
		 *            Contains the details of the service invoice line item to be updated.
		 * @throws AppException
		 * @throws InformationalException
		 * */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void updateServiceInvoiceLineItem(
			UpdateServiceInvoiceLineItemDetails updateServiceInvoiceLineItemDetails)
			throws AppException, InformationalException;

		/**
		 * Cancels the specified service invoice line item.
		 * 
		 * @param serviceInvoiceLineItemKey
		 *            ID of the service invoice line item to be cancelled.
		 * 
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void cancelServiceInvoiceLineItem(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
			throws AppException, InformationalException;

		/**
		 * List service invoice line items.
		 * 
		 * @param key
		 *            ID of the service invoice.
		 * @return List of service invoice line items that belong to specified
		 *         service invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemsDetailsList listServiceInvoiceLineItems(
			ServiceInvoiceKey key)
			throws AppException, InformationalException;

		/**
		 * Provides a list of line item service history for a given line item
		 * service.
		 * 
		 * This method has been deprecated.
		 * 
		 * @param key
		 *            Represents ID line item service that is being accessed.
		 * @return Corrected line item service CORTabs in list view.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemHistoryList viewServiceInvoiceLineItemHistory(
			ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Lists all invoice line item transactions for a given line item.
		 * 
		 * @param serviceInvoiceLineItemKey
		 *            Represents the ID of the line item being accessed.
		 * @return List of Service Invoice Line Item Transaction details.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceLineItemTransactionsList viewServiceInvoiceLineItemTransanctions(
			ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
			throws AppException, InformationalException;

		/**
		 * Creates a new service invoice line item.
		 * 
		 * @param serviceInvoiceLineItemDtls
		 *            Contains the details of the service invoice line item that
		 *            is being created.
		 * @return Unique ID of service invoice line item that has been created.
		 * @throws AppException
		 * @throws InformationalException
		 * 
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemKey createNewServiceInvoiceLineItem(
			ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
			throws AppException, InformationalException;

		/**
		 * Approves all service invoice line items.
		 * 
		 * @param key
		 *            Contains the ID of the service invoice that is being
		 *            accessed.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void approveServiceInvoiceLineItems(ServiceInvoiceKey key)
				throws AppException,
			InformationalException;

		/**
		 * Deny service invoice line items.
		 * 
		 * @param key
		 *            Contains the ID of the service invoice that is being
		 *            accessed.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void denyServiceInvoiceLineItems(ServiceInvoiceKey key)
				throws AppException,
			InformationalException;

		/**
		 * Cancels pending service invoice line items.
		 * 
		 * @param key
		 *            Represents the ID of the service invoice that is being
		 *            accessed.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void cancelServiceInvoiceLineItems(ServiceInvoiceKey key)
				throws AppException,
			InformationalException;

		/**
		 * Submit a service invoice for processing, based on the ID of the invoice.
		 * This method changes the line items status to submitted.
		 * 
		 * @param key
		 *            Represents the ID of the service invoice that is being accessed.
		 * @return Informational message that notifies users of the outcome.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public norvora.core.struct.InformationalMsgDtlsList submitServiceInvoiceForProcessing(
			ServiceInvoiceKey key)
			throws AppException, InformationalException;

		/**
		 * Approve a service invoice line item and change the status to approved.
		 * 
		 * @param key
		 *            ID of the service invoice line item being accessed.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void approveServiceInvoiceLineItem(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
				throws AppException,
			InformationalException;

		/**
		 * Deny service invoice line item, given the ID of the item.
		 * 
		 * @param key
		 *            ID of the service invoice line item being accessed.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void denyServiceInvoiceLineItem(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
				throws AppException,
			InformationalException;

		/**
		 * Submits a service invoice line item, given its ID.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @return List of informational messages.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public norvora.core.struct.InformationalMsgDtlsList submitServiceInvoiceLineItemForProcessing(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Submits a service invoice line item(s) for processing.
		 * 
		 * @param serviceInvoiceLineItemsList
		 *            List of service invoice line item details.
		 * @return List of informational messages.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public norvora.core.struct.InformationalMsgDtlsList submitServiceInvoiceLineItemsForProcessing(
			ServiceInvoiceLineItemList serviceInvoiceLineItemsList)
			throws AppException, InformationalException;

		/**
		 * Search for a service invoice for a given provider.
		 * 
		 * This method has been deprecated.
		 * 
		 * @param searchServiceInvoiceKey
		 *            The search criteria.
		 * @param key
		 *            - ID of the provider.
		 * @return List of service invoices.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceSummaryDetailsList searchServiceInvoicesForProvider(
			SearchServiceInvoiceKey searchServiceInvoiceKey,
			ProviderKey key)
			throws AppException, InformationalException;

		/**
		 * Retrieve a list of service invoices for a provider, given an ID.
		 * 
		 * This method has been deprecated.
		 * 
		 * @param key
		 *            ID of the provider.
		 * @return List of service invoices.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceSummaryDetailsList retrieveServiceInvoicesForProvider(
			ProviderKey key)
			throws AppException, InformationalException;

		/**
		 * Retrieves service invoice line items for a particular service invoice.
		 * The data returned includes the service invoice ID.
		 * 
		 * This method has been deprecated.
		 * 
		 * @param key
		 *            ID of the provider that is being accessed.
		 * @param serviceInvoiceKey
		 *            ID of the service invoice that is being accessed.
		 * @return List of service invoice line item details.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ProviderSILItemDetailsList retrieveSILItemsForProvider(
			ProviderKey key,
			ServiceInvoiceKey serviceInvoiceKey)
			throws AppException, InformationalException;

		/**
		 * Resolves adjustment factor details for a Service Invoice Line Item.
		 * 
		 * @param key
		 *            Contains a reference to the service provider for which to
		 *            determine adjustment factor details.
		 * @return Adjustment factor details with respect to the given line item
		 *         service and service provider.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ResolveSILIAdjustmentFactorDetails resolveSILIAdjustmentFactor(
			ResolveSILIAdjustmentFactorKey key)
			throws AppException, InformationalException;

		/**
		 * Returns details of a particular Service Invoice Line Item Transaction
		 * 
		 * @param serviceInvoiceItemTransactionKey
		 *            Represents a SILI transaction key (and therefore a CPM
		 *            SILI Transaction)
		 * @return Details of the SILI transaction.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public SILITransactionDetails viewServiceInvoiceLineItemTransanction(
			SILITransactionKey serviceInvoiceItemTransactionKey)
			throws AppException, InformationalException;

		/**
		 * Views the details of a modified service invoice line item.
		 * 
		 * @param key
		 *            - Contains the CORTypeCode for type of correction being
		 *            applied to the line item.
		 * @return Details of a modified service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@Deprecated
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItemModifications(
			SILIHistoryKey key)
			throws AppException, InformationalException;

		/**
		 * View the Insertion of a Service Invoice Line Item.
		 * 
		 * @param key
		 *            Represents the ID of service invoice line item that is
		 *            being accessed.
		 * @return Details of the new service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ViewServiceInvoiceLineItemDetails viewServiceInvoiceLineItemInsertion(
			ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Shows the transactions for a Service Invoice Line Item, which is
		 * related to a specific Provider ID.
		 * 
		 * @param silltiKey
		 *            ID of the service invoice line item.
		 * @return List of the line item's transactions.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemTransactionsList viewSILITransactionsForProvider(
			ServiceInvoiceLineItemKey silltiKey)
			throws AppException, InformationalException;

		/**
		 * Outputs the submit service invoice line item for processing of
		 * informational message.
		 * 
		 * @return Details of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ViewServiceInvoiceLineItemDetails confirmSubmitForProcessing()
			throws AppException, InformationalException;

		/**
		 * 
		 * @param details
		 *            Details of the service invoice line item to be updated.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void updateEPServiceInvoiceLineItem(
			UpdateServiceInvoiceLineItemDetails details)
			throws AppException, InformationalException;

		/**
		 * Returns the details of the service invoice that the given service
		 * invoice line item belongs to.
		 * 
		 * @param key
		 *            Contains ID of the service invoice line item that is being accessed.
		 * @return Details of the service invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceDetails viewServiceInvoiceBySILI(
			ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Outputs the submit for processing informational messages.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void submitSILIForProcessingInView(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Outputs the deny for processing informational messages.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void denySILIForProcessingInView(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Outputs the cancel service invoice line item informational message.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void deleteSILIInView(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Allows a duplicate service invoice line item.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void allowDuplicateServiceInvoiceLineItem(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Validates whether the units invoiced have exceeded the allowances or
		 * not
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @return The details of the validation of SILI so that the user can
		 *         review the informational messages.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public norvora.cpm.facade.struct.InformationalMessageList validateSILIUnitsInvoiced(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Approve duplicate service invoice line item.
		 * 
		 * @param key
		 *            ID of the service invoice line item.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void approveDuplicateSILI(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
			throws AppException, InformationalException;

		/**
		 * Approves Bulk selected service invoice line items.
		 * 
		 * @param key
		 *            List of selected service invoice line items.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void bulkApproveServiceInvoiceLineItems(
			ServiceInvoiceLineItemList key)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - This is an object with one attribute, the key of the
		 *            service invoice whose line items are to be retrieved.
		 * 
		 * @return -A concrete object with the complete details of all open
		 *         service invoice line items for some service invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemsDetailsList listOpenServiceInvoiceLineItems(
			ServiceInvoiceKey dtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - An ServiceInvoiceKey structure - the only part of this
		 *            that is relevant to this method is the
		 *            serviceInvoiceID.
		 * 
		 * @return An instance of object ServiceInvoiceLineItemsDetailsList
		 *         which is a list ServiceInvoiceLineItemsDetails structures.
		 *         These structures encompass a large portion of the CPM Service
		 *         Invoice Line Item entity together with a couple of derived
		 *         data values.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemsDetailsList listSubmittedServiceInvoiceLineItems(
			ServiceInvoiceKey dtls)
			throws AppException, InformationalException;

		/**
		 * Validates individual selection for bulk approval.
		 * 
		 * @param dtls
		 *            - List of individual selected service invoice line items
		 *            for bulk approval.
		 * 
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void validateSelectionForBulkApproval(
			ServiceInvoiceLineItemList dtls)
			throws AppException, InformationalException;

		/**
		 * Remove a client that belongs to the provider service from the Line
		 * Item
		 * 
		 * @param removeClientDetails
		 *            a cased of serviceInvoiceLineItemID ,the Key of the
		 *            Service Provided for the client and the Key of the client
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void removeClientFromServiceInvoiceLineItem(
				SILIAndClientKey removeClientDetails)
			throws AppException, InformationalException;

		/**
		 * Add a client that belongs to the provider service to the Line Item.
		 * 
		 * @param addClientDetails
		 *            a cased of serviceInvoiceLineItemID, the Key of the
		 *            Service Provided for the client and the Key of the client
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public void addClientToServiceInvoiceLineItem(
			SILIClientDetails addClientDetails)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param key
		 *            - The key of the service invoice line item whose clients
		 *            are to be retrieved.
		 * @return - List of details of the clients of the service invoice line item
		 *      
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
				public SILIClientDetailsList listClientDetailsForServiceInvoiceLineItem(
					ServiceInvoiceLineItemKey key)
					throws AppException,
					InformationalException;

		/**
		 * Retrieve list of clients who correction done
		 * 
		 * @param clientKey
		 *            Key of the service invoice line item history record.
		 * @return details including client name, at the time of correction,
		 *         and provided unites amount.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
				public SILIClientDetailsList listClientsForServiceInvoiceLineItemHistory(
					SILIHistoryKey clientKey)
					throws AppException,
					InformationalException;

		/**
		 * 
		 * @param serviceInvoiceLineDtls
		 *            This structure contains the data for service invoice line
		 *            items, which includes the status and units invoiced.
		 * 
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public void updateSILI(
			UpdateSILIDetails serviceInvoiceLineDtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - An empty ServiceInvoiceLineItemKey structure with the
		 *            only relevant attribute being the
		 *            serviceInvoiceLineItemID.
		 * 
		 * @return - An instance of one of the concrete SILI object, having a
		 *         complete set of details.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public SILIDetails viewSILI(
			ServiceInvoiceLineItemKey dtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - An instance of a concrete SILIDetails concrete object
		 *            with a complete set of details.
		 * 
		 * @return - The key of the newly created SILI.
		 * 
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceLineItemKey createNewSILI(
			SILIDetails dtls)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - This is an object with one attribute, the key of the
		 *            service invoice whose line items are to be retrieved.
		 * 
		 * @return - A list of all of SILIDetails for a particular service
		 *         invoice ID.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public SILIDetailsList listAllServiceInvoiceLineItems(
			ServiceInvoiceKey dtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - A concrete object with just one attribute, the unique ID
		 *            of a SILI whose corrections and history are to be viewed.
		 * 
		 * @return - A concrete SILIAndCorrectionHistoryDetailsList object.
		 *         Therefore the result is a list of details of the correction
		 *         and history of the service invoice line items
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public SILIAndCorrectionHistoryDetailsList viewSILIAndCorrectionHistory(
			ServiceInvoiceLineItemKey dtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - A SILIHistoryKey structure for the history to be
		 *            viewed.
		 * 
		 * @return - The details of the modified SILI
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public SILIDetail viewSILIAndCorrectionModifications(
			SILIHistoryKey dtls)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - This is an object with one attribute, the key of the
		 *            service invoice whose line items are to be retrieved.
		 * 
		 * @return - A list of all open SILIDetails for a particular service
		 *         invoice ID.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public SILIDetailsList listAllOpenServiceInvoiceLineItems(
			ServiceInvoiceKey dtls)
			throws AppException, InformationalException;

		/**
		 * Searches the service invoices that match the given criteria.
		 * 
		 * @param dtls
		 *            The search criteria.
		 * @return List of matching service invoices.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceSummaryDetailsList searchServiceInvoiceDetails(
			ServiceInvoiceSearchKey dtls)
			throws AppException,
			InformationalException;

		/**
		 * Searches the service invoices of a provider that match the given
		 * criteria.
		 * 
		 * @param searchServiceInvoiceKey
		 *            The search criteria.
		 * @param key
		 *            ID of the provider.
		 * @return List of matching service invoices.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceSummaryDetailsList searchServiceInvoiceDetailsForProvider(
			ServiceInvoiceSearchKey searchServiceInvoiceKey,
			ProviderKey key)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - This is an object with one attribute, the key of the
		 *            service invoice whose line items are to be retrieved.
		 * 
		 * @return - A list of all submitted SILIDetails for a particular
		 *         service invoice ID.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public SILIDetailsList listAllSubmittedServiceInvoiceLineItems(
			ServiceInvoiceKey dtls)
			throws AppException, InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - a concrete instance of the key structure
		 *            ProviderKey.providerID.
		 * 
		 * @return -A concrete list of ServiceInvoiceSummaryDetails.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceSummaryDetailsList retrieveServiceInvoicesDetailsForProvider(
			ProviderKey dtls)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param searchServiceInvoiceKey
		 *            The search criteria.
		 * @param dtls
		 *            - ProviderKey.providerId
		 * 
		 * @return ServiceInvoiceSummaryDetailsList
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public ServiceInvoiceSummaryDetailsList searchServiceInvoicesDetailsForProvider(
			SearchServiceInvoiceKey searchServiceInvoiceKey,
			ProviderKey dtls)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param key
		 *            - Key containing just the ID of a particular provider.
		 * @param serviceInvoiceKey
		 *            - Key containing just the ID of some service invoice.
		 * @return - Result returned is a concrete set of items, relating to a
		 *         particular provider and invoice.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ProviderSILItemDetailsList retrieveSILIDetailsForProvider(
			ProviderKey key,
			ServiceInvoiceKey serviceInvoiceKey)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param dtls
		 *            - A key structure containing the SILI ID to be viewed.
		 * 
		 * @return -A concrete object containing all of the details that a user
		 *         needs to see when viewSILI is launched. This includes the
		 *         correction status, the last modified date and the history
		 *         flag.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.INTERNAL)
		public SILItemCorrectionDetails retrieveSILICorrectionDetails(
			norvora.cpm.facade.struct.ServiceInvoiceLineItemKey dtls)
			throws AppException,
			InformationalException;

		/**
		 * 
		 * @param siliKey
		 *            - A key structure mentioning just the SILI ID.
		 * 
		 * @return - a concrete object with the retrieved version of the SILI.
		 * @throws AppException
		 * @throws InformationalException
		 */
		@AccessLevel(AccessLevelType.EXTERNAL)
		public ServiceInvoiceLineItemDetails retrieveServiceInvoiceLineItem(
			ServiceInvoiceLineItemKey siliKey)
			throws AppException,
			InformationalException;

	}
