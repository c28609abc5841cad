package norvora.serviceauthorization.impl;

import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 *
 * Class created to provide a set of parameters required for creation 
 * of the Service Authorization object.
 * 
 */
public final class CreateServiceAuthorizationRequest {
	
	/** It represents the Unit Amount for the Line Item. */
	protected Money unitAmount;
	
	/** It represents the number of units authorized. */
	protected long noOfUnitsAuthorized;
	
	/** It represents an Integer value for the number of units 
	 * that a Service Authorization is capped to. */
	protected long maximumUnits;
	
	/** It represents the authorized period. */
	protected DateRange authorizedPeriod;
	
	/** It represents the unit frequency.*/
	protected UnitFrequencyEntry unitFrequency;
	
	/** It represents the identifier of the provider.*/
	protected Long providerID;
	
	/** It represents the identifier of the service.*/
	protected Long serviceID;
	
	/** It represents the identifier of the case participant role. */
	protected Long caseParticipantRoleID;
	
	/** It is used to identify whether the provider can charge 
	 * a stipulated amount to the client. 
	 */
	protected boolean isStipulatedUnitAmount;
	
	/** It represents the nominee of SA */
	protected long nomineeID;
	
	/**
	 * 
	 * Creates the request for the given case participant role.
	 * 
	 * @param caseParticipantRoleID id of the case participant role
	 */
	public CreateServiceAuthorizationRequest(Long caseParticipantRoleID){
		// Only the case participant role is set here; every line item field keeps its Java default
		// (null, 0 or false) until addLineItem is called.
		this.caseParticipantRoleID = caseParticipantRoleID;
	}
	
	/**
	 * 
	 * @return Case Participant Role ID
	 */
	long getCaseParticipantRoleID(){
		// Auto-unboxing of the Long field: throws NullPointerException if the request was built
		// with a null case participant role ID.
		return caseParticipantRoleID;
	}
	
	/**
	 * 
	 * @return Unit Amount of the SA line item
	 */
	Money getUnitAmount(){
		return unitAmount;
	}
	
	/**
	 * 
	 * @return Number of units authorized for the SA line Item
	 */
	long getNoOfUnitsAuthorized(){
		return noOfUnitsAuthorized;
	}
	
	/**
	 * 
	 * @return Maximum number of units authorized for the SA line Item
	 */
	long getMaximumUnits(){
		return maximumUnits;
	}
	
	/**
	 * 
	 * @return Authorized period of the SA line Item
	 */
	DateRange getAuthorizedPeriod(){
		return authorizedPeriod;
	}
	
	/**
	 * 
	 * @return Unit Frequency of the SA line Item
	 */
	UnitFrequencyEntry getUnitFrequency(){
		return unitFrequency;
	}

	/**
	 * 
	 * @return Provider ID
	 */
	long getProviderID(){
		// Auto-unboxing of providerID: throws NullPointerException if addLineItem has not been
		// called or was given a null provider ID.
		return providerID;
	}

	/**
	 * 
	 * @return Service ID
	 */
	long getServiceID(){
		// Auto-unboxing of serviceID: throws NullPointerException if addLineItem has not been
		// called or was given a null service ID.
		return serviceID;
	}
	
	/**
	 * 
	 * @return a boolean value to check Unit amount is Stipulated Unit Amount.
	 */
	boolean getIsStipulatedUnitAmount(){
		return isStipulatedUnitAmount;
	}
	
	/**
	 * 
	 * @return Nominee ID
	 */
	long getNominee(){
		// Stays 0 unless the nine-argument addLineItem was used.
		return nomineeID;
	}
	
	/**
	 * Same as the eight-argument overload, plus the nominee. Calling either overload again
	 * replaces all earlier line item values, so a request holds one line item at a time.
	 */
	public void addLineItem(Money unitAmount,
            long noOfUnitsAuthorized,
            long maximumUnits,
            DateRange authorizedPeriod,
            UnitFrequencyEntry unitFrequency,
            Long providerID, Long serviceID,
            boolean isStipulatedUnitAmount,
            long nomineeID){
		
		// Delegates first so both overloads share the field assignments; the nominee is set only
		// here.
		addLineItem(unitAmount, noOfUnitsAuthorized, maximumUnits, authorizedPeriod, unitFrequency, providerID, serviceID, isStipulatedUnitAmount);
		this.nomineeID = nomineeID;
	}
	

	/**
    * Method to add line item to the Service Authorization.
    * 
    * @param unitAmount 	defines the unit amount to be charged
    * @param noOfUnitsAuthorized 	defines the number of units required to be authorised 
    * @param maximumUnits 	defines the maximum number of units that this Service Authorization is capped to
    * @param authorizedPeriod defines the period for which the authorized Units are for.
    * @param unitFrequency defines the Unit Frequency of the service authorization line item
    * @param providerID defines the ID of the Institutional Provider making the provision
    * @param serviceID represents this Service Authorization Line Item relates to
    * @param isStipulatedUnitAmount defines whether the provider can charge a stipulated 
    *                               amount to the client
    */
   public void addLineItem(Money unitAmount,
                           long noOfUnitsAuthorized,
                           long maximumUnits,
                           DateRange authorizedPeriod,
                           UnitFrequencyEntry unitFrequency,
                           Long providerID,
                           Long serviceID,
                           boolean isStipulatedUnitAmount){
	   // Values are stored as given with no validation, so zero or negative unit counts and null
	   // references pass through to whatever builds the Service Authorization.
	   this.unitAmount = unitAmount;
	   this.noOfUnitsAuthorized = noOfUnitsAuthorized;
	   this.maximumUnits = maximumUnits;
	   this.authorizedPeriod = authorizedPeriod;
	   this.unitFrequency = unitFrequency;
	   this.providerID = providerID;
	   this.serviceID = serviceID;
	   this.isStipulatedUnitAmount = isStipulatedUnitAmount;
   }
}
