package norvora.serviceauthorization.impl;

import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Interface describing the ServiceAuthorization accessor methods.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorizationAccessor
	extends StandardEntity {

	/**
	 * Returns the Reference Number for the Service Authorization.
	 *
	 * @return The Reference Number.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
	String getReferenceNumber();

	/**
	 * Returns the CaseReferenceNumber.
	 *
	 * @return Case Reference Number.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
	String getCaseReferenceNumber();

	/**
	 * Returns the Concern Role ID of the client.
	 *
	 * @return the concernRoleID
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  long getConcernRoleID();

	/**
	 * Returns the date the Service Authorization was Created.
	 *
	 * @return The creation date of the Service Authorization.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
	Date getCreationDate();

	/**
	 * Returns the Case Participant Role ID of the client.
	 *
	 * @return the caseparticipantroleID
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  long getCaseParticipantRoleID();

	/**
	 * Returns the Case ID of the Service Authorization.
	 *
	 * @return the CaseID
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  long getCaseID();

	/**
	 * .Derived Status description :
	 * Any Service Authorization Line Item associated with the Service
	 * Authorisation which has a derived status of
	 * 'Active' will result in the service authorisation's derived status having
	 * a value of 'Active'. Otherwise,
	 * any Service Authorization Line Item associated with the Service
	 * Authorisation which has a derived status of
	 * 'Pending' will result in the service authorisation's derived status having
	 * a value of 'Pending'. Otherwise,
	 * any Service Authorization Line Item associated with the Service
	 * Authorisation which has a derived status of
	 * 'In Use' will result in the service authorisation's derived status having
	 * a value of 'In Use'. Otherwise, any
	 * Service Authorization Line Item associated with the Service Authorisation
	 * which has a derived status of
	 * 'Exhausted' will result in the service authorisation's derived status
	 * having a value of 'Exhausted'. Otherwise,
	 * the Service Authorisation's derived status is 'Completed'.
	 *
	 * Returns the status of the Service Authorization based on its' Line Items.
	 * Queries the Service Authorization Line Items to determine the Status.
	 *
	 * @return Status of the Service Authorization
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  String getDerivedStatus();

	/**
	 * This method finds and returns the matched recordStutus
	 * line items from a service authorization object.
	 *
	 * @param serviceIdentificationNumber the number identifying the service
	 * @param startDate This is the start date of the Service Provision.
	 * @param endDate This is the end date of the Service Provision.
	 * @return set This is a set of Service Authorization Line Items corresponding
	 *
	 */
	Set<? extends ServiceAuthorizationLineItemAccessor> findLineItemByServiceProvisionDetails(
      Long serviceIdentificationNumber, Date startDate, Date endDate);

	/**
	 * Returns the line item record status.
	 *
	 * @return line item record Status.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  String getRecordStatus();

	/**
	 * Returns the concern role for the client.
	 *
	 * @return A concern role object for the client.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  ConcernRoleAccessor getClient();

	/**
	 * Returns the collection of case participant roles.
	 *
	 * @return Set of case participant roles.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  Set<? extends CaseParticipantRole> getCaseparticipantRoles();

	/**
	 * Returns the collection of concern roles.
	 *
	 * @return Set of concern roles.
	 */
	@AccessLevel(AccessLevelType.EXTERNAL)
  Set<? extends ConcernRole> getConcernRoles();

	/**
	 * @return the case_2
	 */
  long getCase_2();
}
