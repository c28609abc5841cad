package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;

import java.util.Set;

/**
 *
 * Interface describing the mutator methods of the ServiceAuthorization
 * overridable entity.
 *
 */
@ImplementedBy(ServiceAuthorizationImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorization extends
	ServiceAuthorizationAccessor, Insertable, LogicallyDeleteable,
	OptimisticLockModifiable {

	/**
	 * Returns the concern role for the client.
	 *
	 * @return A concern role object for the client.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  ConcernRole getClient();

	/**
	 * Sets the caseparticipantroleID.
	 *
	 * @param caseparticipantroleID The caseparticipantroleID.
	 *
	 * @throws AppException Application Exception
	 *
	 * @throws InformationalException Informational Exception
	 */
	void setCaseParticipantRoleID(long caseparticipantroleID)
	throws AppException, InformationalException;

	/**
	 * Returns the collection of case participant roles.
	 *
	 * @return Set of case participant roles.
	 */
	@Override
	@AccessLevel(AccessLevelType.EXTERNAL)
  Set<CaseParticipantRole> getCaseparticipantRoles();

	/**
	 * Returns the collection of concern roles.
	 *
	 * @return Set of concern roles.
	 */
	@Override
	@AccessLevel(AccessLevelType.EXTERNAL)
  Set<ConcernRole> getConcernRoles();

	/**
	 * Creates ServiceAuthorization from the given case participant roles.
	 *
	 * @param caseParticipantRoles
	 *            A set of case participant roles from which
	 *            ServiceAuthorization is created.
	 * @return New ServiceAuthorization instance.
	 * @throws AppException
	 * @throws InformationalException
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
	ServiceAuthorization createServiceAuthorization(
		Set<CaseParticipantRole> caseParticipantRoles)
		throws AppException, InformationalException;

	/**
	 * Sets the collection of case participant roles.
	 *
	 * @param caseParticipantRoles
	 *            A set of case participant roles.
	 * @throws AppException
	 * @throws InformationalException
	 */
	void setCaseParticipantRoles(Set<CaseParticipantRole> caseParticipantRoles)
	throws AppException, InformationalException;

	/**
	 * This method finds and returns the matched recordStutus
	 * line items from a service authorization object
	 *
	 * @param serviceID Service Id.
	 * @param startDate Start Date.
	 * @param endDate End Date.
	 * @return set of Matched SA Line Items.
	 */
	@Override
	Set<ServiceAuthorizationLineItem> findLineItemByServiceProvisionDetails(
        Long serviceID, Date startDate, Date endDate);

	/**
    * Method to add line item to the Service Authorization.
    *
    * @param unitAmount  defines the unit amount to be charged
    * @param noOfUnitsAuthorized defines the number of units 
    *                                 required to be authorised
    * @param maximumUnits defines the maximum number of units 
    *                          that this Service Authorization is capped to
    * @param authorizedPeriod defines the period for which 
    *                              the authorized Units are for.
    * @param unitFrequency defines the Unit Frequency of 
    *                           the service authorization line item
    * @param provider defines the
    *                                Institutional Provider making the provision
    * @param serviceOffering represents this Service 
    *                         Authorization Line Item relates to
    * @param isStipulatedUnitAmount defines whether the provider can
    *                               charge a stipulated amount to the client.
    *                               
    * @param nominee 
     *              the nominee of the SA.
    * @throws DuplicateLineItemException Duplicate SA Line Item
    * @throws InvalidServiceSpecificationException Invalid offering
    * @throws InvalidProviderSpecificationException Invalid Provider
    * @throws InformationalException
    * @throws AppException Aplication Exception
    *
    */
   public void addLineItem(Money unitAmount, 
		   long noOfUnitsAuthorized, 
		   long maximumUnits,
		   DateRange authorizedPeriod, 
		   UnitFrequencyEntry unitFrequency,
		   Provider provider, 
		   ServiceOffering serviceOffering,
		   boolean isStipulatedUnitAmount, 
		   long nominee)
   throws DuplicateLineItemException, InvalidServiceSpecificationException,
     InvalidProviderSpecificationException, InformationalException, AppException ;

	/**
	 * Method to add line item to the Service Authorization.
	 *
	 * @param unitAmount  defines the unit amount to be charged
	 * @param noOfUnitsAuthorized defines the number of units
	 *                                 required to be authorised
	 * @param maximumUnits defines the maximum number of units
	 *                          that this Service Authorization is capped to
	 * @param authorizedPeriod defines the period for which
	 *                              the authorized Units are for.
	 * @param unitFrequency defines the Unit Frequency of
	 *                           the service authorization line item
	 * @param provider defines the
	 *                                Institutional Provider making the provision
	 * @param serviceOffering represents this Service
	 *                         Authorization Line Item relates to
	 * @param isStipulatedUnitAmount defines whether the provider can
	 *                               charge a stipulated amount to the client.
	 * @throws DuplicateLineItemException Duplicate SA Line Item
	 * @throws InvalidServiceSpecificationException Invalid offering
	 * @throws InvalidProviderSpecificationException Invalid Provider
	 * @throws InformationalException
	 * @throws AppException Aplication Exception
	 *
	 */
   public void addLineItem(final Money unitAmount, final long noOfUnitsAuthorized,
		   final long maximumUnits, final DateRange authorizedPeriod,
		   final UnitFrequencyEntry unitFrequency, final Provider provider,
		   final ServiceOffering serviceOffering, final boolean isStipulatedUnitAmount)
		   throws DuplicateLineItemException,
           InvalidServiceSpecificationException,
           InvalidProviderSpecificationException, InformationalException,
           AppException ;

	/**
	 * Cancel the Service Authorization.
	 *
	 * @throws InformationalException
	 *             Information Exception
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  void cancel()
	throws InformationalException;

	/**
	 * Sets the derived record status.
	 *
	 * @param recordStatus The record status.
	 */
	void setRecordStatus(RECORDSTATUSEntry recordStatus);

	/**
	 * Inserts a Service Authorization and its Line Items if available.
	 *
	 * @throws AppException
	 *             Application Exception
	 * @throws InformationalException
	 *             Informational Exception
	 */
	void insertServiceAuthorization()
	throws AppException, InformationalException;

	/**
	 * This method creates certificate vouchers for the Service Authorizations
	 * The parameters involved are the Voucher Number and Voucher Type.
	 *
	 * @param voucherNumber correspond to the new voucher number generated.
	 * @param voucherType corresponds to the type of the new voucher generated.
	 * @throws InformationalException Informational Exception
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  void addVoucherToServiceAuthorization(String voucherNumber, 
		  String voucherType) throws InformationalException;

	/**
	 * This method deletes certificate vouchers for the Service Authorizations.
	 * The parameters involved are the voucher number and voucher type.
	 *
	 * @param voucherNumber corresponds to the voucher number that you want to reverse.
	 * @param voucherType corresponds to the voucher type that you want to reverse.
	 * @return List of informational messages.
	 * @throws InformationalException Informational Exception
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  InformationalMessageList deleteVoucherForServiceAuthorization(
		  String voucherNumber,String voucherType) throws InformationalException;

	/**
	 * For the specified <code>referenceNumber</code>, match and return a
	 * service authorization.
	 *
	 * @param referenceNumber The reference number.
	 * @return Service Authorization.
	 */
	ServiceAuthorization matchServiceAuthorization(String referenceNumber);

	/**
	 * For a specified Service authorization, for the given start date and end
	 * date this method creates line items for the service authorization. The
	 * detail of line items generated will be the same as that provided for the
	 * template line item. Generated line items will start on the start date and
	 * will recur based on the supplied frequency pattern until the period end
	 * date is reached. The final line item will not extend beyond the end date.
	 *
	 * @param serviceAuthorization Service Authorization.
	 * @param frequencyPattern Frequency Pattern.
	 * @param serviceAuthorizationLineItemDtls Service Authorization Line Item Details.
	 * @throws AppException Application Exception
	 * @throws InformationalException Information Exception
	 *
	 * @deprecated use 
	 *              {@link ServiceAuthorization#addSALIToSAUsingFrequencyAndAnchorDate}.
	 */
	@Deprecated
  void addSALIToSAUsingFrequency(ServiceAuthorization serviceAuthorization, 
		  FrequencyPattern frequencyPattern,ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls)
	throws AppException, InformationalException;

	/**
	 * For a specified Service authorization, for the given start date and end
	 * date this method creates line items for the service authorization. The
	 * detail of line items generated will be the same as that provided for the
	 * template line item. Generated line items will start on the start date and
	 * will recur based on the supplied frequency pattern until the period end
	 * date is reached. The final line item will not extend beyond the end
	 * date.<br>
	 * 
	 * The anchor date is the date from which the recurring dates are
	 * initially calculated. Where the anchor date differs from the service
	 * authorization period start date, the anchor date itself will not be used
	 * as the date of a recurring Service Authorization line item.
	 *
	 * @param serviceAuthorization Service Authorization.
	 * @param frequencyPattern Frequency Pattern.
	 * @param serviceAuthorizationLineItemDtls Service Authorization Line Item Details.
	 * @param anchorDate date From Which The Recur Dates Are Initially Calculated
	 * @throws AppException Application Exception.
	 * @throws InformationalException Informational Exception.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  void addSALIToSAUsingFrequencyAndAnchorDate(ServiceAuthorization serviceAuthorization, 
			  FrequencyPattern frequencyPattern,ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls, 
			  Date anchorDate) throws AppException, InformationalException;

	/**
	 * For a specified Service authorization, for the given start date and end
	 * date this method creates line items for the service authorization. The
	 * detail of line items generated will be the same as that provided for the
	 * template line item. Generated line items will start on the start date and
	 * will recur based on the supplied frequency pattern until the period end
	 * date is reached. The final line item will not extend beyond the end
	 * date.
	 *
	 * @param serviceAuthorization Service Authorization.
	 * @param frequencyPattern Frequency Pattern.
	 * @param serviceAuthorizationLineItemDtls Service Authorization Line Item Details.
	 * @param anchorDate Anchor Date.
	 * @throws AppException Application Exception.
	 * @throws InformationalException Informational Exception.
	 */
	void createsServiceAuthorizationLineItems(
			ServiceAuthorization serviceAuthorization,
			FrequencyPattern frequencyPattern,
			ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls,
			Date anchorDate) throws AppException, InformationalException;

	/**
	 * Hooks that run before and after addSALIToSAUsingFrequencyAndAnchorDate. They receive the
	 * same arguments as that method, plus the accessor of the entity being acted on. The pre hook
	 * may throw AppException or InformationalException and so stop the operation.
	 */
	interface ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents {
		/**
		 * Runs before line items are generated from the frequency pattern and anchor date.
		 */
		void preAddSALIToSAUsingFrequencyAndAnchorDate(ServiceAuthorizationAccessor _obj, 
				ServiceAuthorization serviceAuthorization, FrequencyPattern frequencyPattern, ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls, 
				Date anchorDate) throws AppException, InformationalException;
		/**
		 * Runs after line items have been generated.
		 */
		void postAddSALIToSAUsingFrequencyAndAnchorDate(ServiceAuthorizationAccessor _obj, 
				ServiceAuthorization serviceAuthorization, FrequencyPattern frequencyPattern, ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls, 
				Date anchorDate) throws AppException, InformationalException;

	}

	/**
	 * Hooks for the nine-argument addLineItem that takes a nominee; the eight-argument overload
	 * uses ServiceAuthorizationAddLineItemEvents. A listener that must see every added line item
	 * has to implement both interfaces.
	 */
	interface ServiceAuthorizatnAddLineItemEvents {
		/**
		 * Can throw the same validation exceptions as addLineItem, so it can veto the addition.
		 */
		void preAddLineItem(ServiceAuthorizationAccessor _obj,
				Money unitAmount, long noOfUnitsAuthorized,
				long maximumUnits, DateRange period,
				UnitFrequencyEntry unitFrequency,
				Provider provider, ServiceOffering serviceOffering,
				boolean isStipulatedUnitAmount, long nominee)
						throws DuplicateLineItemException,
						InvalidServiceSpecificationException,
						InvalidProviderSpecificationException,
						InformationalException, AppException;
		/**
		 * Runs after the line item is added; it receives the same arguments as the pre hook.
		 */
		void postAddLineItem(ServiceAuthorizationAccessor _obj,
				Money unitAmount, long noOfUnitsAuthorized,
				long maximumUnits, DateRange period,
				UnitFrequencyEntry unitFrequency, Provider provider,
				ServiceOffering serviceOffering, boolean isStipulatedUnitAmount,
				long nominee)
						throws DuplicateLineItemException,
						          InvalidServiceSpecificationException,
						          InvalidProviderSpecificationException,
						          InformationalException, AppException;
	}

	/**
	 * These hooks declare no checked exceptions, so they cannot veto creation with AppException or
	 * InformationalException.
	 */
	interface ServiceAuthorizationCreateServiceAuthorizationEvents {
		void preCreateServiceAuthorization(ServiceAuthorizationAccessor _obj,
				Set<CaseParticipantRole> caseParticipantRoles);
		/**
		 * Also receives the newly created Service Authorization.
		 */
		void postCreateServiceAuthorization(ServiceAuthorizationAccessor _obj,
				Set<CaseParticipantRole> caseParticipantRoles, ServiceAuthorization serviceAuthorization);
	}

	/**
	 * Hooks for the deprecated addSALIToSAUsingFrequency. Unlike the anchor-date version, they
	 * declare no checked exceptions.
	 */
	interface ServiceAuthorizationAddSALIToSAUsingFrequencyEvents {
		void preAddSALIToSAUsingFrequency(ServiceAuthorizationAccessor _obj,
				ServiceAuthorization serviceAuthorization, FrequencyPattern frequencyPattern,
				ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls);
		void postAddSALIToSAUsingFrequency(ServiceAuthorizationAccessor _obj,
				ServiceAuthorization serviceAuthorization, FrequencyPattern frequencyPattern,
				ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls);
	}

	/**
	 * The post hook receives the derived status string after it has been computed.
	 */
	interface ServiceAuthorizationGetDerivedStatusEvents {
		void preGetDerivedStatus(ServiceAuthorizationAccessor _obj);
		void postGetDerivedStatus(ServiceAuthorizationAccessor _obj, String derivedStatus);
	}

	/**
	 * modificationType is a boxed Integer, so it may be null.
	 */
	interface ServiceAuthorizationModifyEvents {
		void preModify(ServiceAuthorizationAccessor _obj, Integer modificationType)
		throws InformationalException;
		void postModify(ServiceAuthorizationAccessor _obj, Integer modificationType)
		throws InformationalException;
	}

	/**
	 * The reason is passed to the hooks as an int, although cancel() itself takes no arguments.
	 */
	interface ServiceAuthorizationCancelEvents {
		void preCancel(ServiceAuthorizationAccessor _obj, int reason)
		throws InformationalException;
		void postCancel(ServiceAuthorizationAccessor _obj, int reason)
		throws InformationalException;
	}

	/**
	 * Hooks around the plain entity insert. They are separate from the insertServiceAuthorization
	 * hooks, which cover inserting line items as well.
	 */
	interface ServiceAuthorizationInsertEvents {
		void preInsert(ServiceAuthorizationAccessor _obj)
		throws InformationalException;
		void postInsert(ServiceAuthorizationAccessor _obj)
		throws InformationalException;
	}

	/**
	 * These hooks declare no checked exceptions and cannot veto the match.
	 */
	interface ServiceAuthorizationMatchServiceAuthorizationEvents {
		void preMatchServiceAuthorization(ServiceAuthorizationAccessor _obj, String referenceNumber);
		/**
		 * Receives the matched Service Authorization, which can be null when nothing matches.
		 */
		void postMatchServiceAuthorization(ServiceAuthorizationAccessor _obj, String referenceNumber, 
				ServiceAuthorization serviceAuthorization);
	}

	/**
	 * The post hook also receives the list of informational messages returned by the delete.
	 */
	interface ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents {
		void preDeleteVoucherForServiceAuthorization(ServiceAuthorizationAccessor _obj, String voucherNumber, 
				String voucherType) throws InformationalException;
		void postDeleteVoucherForServiceAuthorization(ServiceAuthorizationAccessor _obj, String voucherNumber, 
				String voucherType, InformationalMessageList informationalMessageList) throws InformationalException;
	}

	/**
	 * Runs around adding a certificate voucher. Either hook can throw InformationalException.
	 */
	interface ServiceAuthorizationAddVoucherToServiceAuthorizationEvents {
		void preAddVoucherToServiceAuthorization(ServiceAuthorizationAccessor _obj, String voucherNumber, 
				String voucherType) throws InformationalException;
		void postAddVoucherToServiceAuthorization(ServiceAuthorizationAccessor _obj, String voucherNumber, 
				String voucherType) throws InformationalException;
	}

	/**
	 * Hooks around insertServiceAuthorization. Unlike ServiceAuthorizationInsertEvents, they may
	 * also throw AppException.
	 */
	interface ServiceAuthorizationInsertServiceAuthorizationEvents {
		void preInsertServiceAuthorization(ServiceAuthorizationAccessor _obj)
		throws AppException, InformationalException;
		void postInsertServiceAuthorization(ServiceAuthorizationAccessor _obj)
		throws AppException, InformationalException;
	}

	/**
	 * Hooks for the eight-argument addLineItem that takes no nominee.
	 */
	interface ServiceAuthorizationAddLineItemEvents {
		void preAddLineItem(ServiceAuthorizationAccessor _obj,
				Money unitAmount, long noOfUnitsAuthorized,
				long maximumUnits, DateRange period,
				UnitFrequencyEntry unitFrequency,
				Provider provider, ServiceOffering serviceOffering,
				boolean isStipulatedUnitAmount)
						throws DuplicateLineItemException,
						          InvalidServiceSpecificationException,
						          InvalidProviderSpecificationException,
						          InformationalException, AppException;
		void postAddLineItem(ServiceAuthorizationAccessor _obj,
				Money unitAmount, long noOfUnitsAuthorized,
				long maximumUnits, DateRange period,
				UnitFrequencyEntry unitFrequency,
				Provider provider, ServiceOffering serviceOffering,
				boolean isStipulatedUnitAmount)
						throws DuplicateLineItemException,
						          InvalidServiceSpecificationException,
						          InvalidProviderSpecificationException,
						          InformationalException, AppException;
	}

	/**
	 * The post hook receives a raw Set of the matched line items.
	 */
	interface ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents {
		void preFindLineItemByServiceProvisionDetails(ServiceAuthorizationAccessor _obj, 
				Long serviceIdentificationNumber, Date startDate, Date endDate);
		void postFindLineItemByServiceProvisionDetails(ServiceAuthorizationAccessor _obj,
				Long serviceIdentificationNumber, Date startDate, Date endDate, Set lineItems);
	}

}
