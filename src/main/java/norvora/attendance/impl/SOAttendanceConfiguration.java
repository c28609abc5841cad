package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
* Entity managing Service Offering Attendance Configuration
*/
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(SOAttendanceConfigurationImpl.class)
public interface SOAttendanceConfiguration extends Insertable, 
OptimisticLockModifiable, LogicallyDeleteable,
SOAttendanceConfigurationAccessor {

  /**
   * Sets the value for the serviceOffering property.
   *
   * @param serviceOffering
   *          The value to set for the property.
   */
  public void setServiceOffering(
    norvora.serviceoffering.impl.ServiceOffering serviceOffering);

  
  /**
   * Sets the value for the attendanceTakingEnabled property.
   *
   * @param attendanceTakingEnabled
   *          The value to set for the property.
   */
   public void setAttendanceTrackingEnabled(boolean attendanceTakingEnabled);

   
  /**
  * Sets the value for the dailyAttendanceTrackingRequired property.
  *
  * @param dailyAttendanceTrackingRequired
  *          The value to set for the property.
  */
  public void setDailyAttendanceTrackingRequired(boolean dailyAttendanceTrackingRequired);

  
  /**
  * Sets the value for the rosterGenerationFrequency property.
  *
  * @param rosterGenerationFrequency
  *          The value to set for the property.
  */
  public void setRosterGenerationFrequency(String rosterGenerationFrequency);

  
  /**
  * Sets the value for the effectiveDate property.
  *
  * @param effectiveDate
  *          The value to set for the property.
  *
  * @throws InformationalException
  *          Generic Exception Signature.
  */
   public void setEffectiveDate(Date effectiveDate)
  throws InformationalException;

  
  /**
  * Sets the value for the reportingMethod property.
  *
  * @param reportingMethod
  *          The value to set for the property.
  */
   public void setReportingMethod(norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry reportingMethod);

   
  /**
  * Sets the value for the hoursEnabled property.
  *
  * @param hoursEnabled
  *          The value to set for the property.
  */
  	public void setHoursEnabled(boolean hoursEnabled);

  /**
   * Returns the serviceOffering property.
   *
   * @return The property. The reference to this entity is preserved.
   */
   public norvora.serviceoffering.impl.ServiceOffering getServiceOffering();

  /**
   * Extension point class. Usage: Add pre-condition to cancel operation.
   */
  public static interface SOAttendanceConfigurationCancelEvents {

    /**
     *
     * Processing to be performed before the entity is cancelled.
     * @param self
     * The entity accessor implementation class.
     * @param cancelReason
     * The reason for the cancellation.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void preCancel(SOAttendanceConfigurationAccessor self,
      int cancelReason) throws InformationalException;

    /**
     *
     * Processing to be performed after the entity is cancelled.
     * @param self
     * The entity accessor implementation class.
     * @param cancelReason
     * the reason for the cancellation.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void postCancel(SOAttendanceConfigurationAccessor self,
      int cancelReason) throws InformationalException;
  };

  /**
   * Extension point class. Usage: Add post-condition to getDerivedStatus
   * operation.
   *  
   *
   */
  public static interface SOAttendanceConfigurationGetDerivedStatusEvents {

    /**
     *
     * Processing to be performed before the entity's derived status is read.
     * @param self
     * The entity accessor implementation class.
     * 
     */
    public void preGetDerivedStatus(SOAttendanceConfigurationAccessor self);

    /**
     *
     * Processing to be performed after the entity's derived status is read.
     * @param self
     * The entity accessor implementation class.
     * @param derivedStatus
     * The actual derived status for this entity.
     * 
     */
    public void postGetDerivedStauts(
      SOAttendanceConfigurationAccessor self,
      norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry derivedStatus);
  };

  /**
   * Extension point class. Usage: Pre/Post Modification hooks.
   */
  public static interface SOAttendanceConfigurationModifyEvents {

    /**
     *
     * Processing to be performed before the entity is modified.
     * @param self
     * The entity accessor implementation class.
     * @param modifyType
     * Why the modification is happening.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void preModify(SOAttendanceConfigurationAccessor self,
      Integer modifyType) throws InformationalException;

    /**
     *
     * Processing to be performed after the entity is modified.
     *
     * @param self
     * The entity accessor implementation class.
     * @param modifyType
     * Why the modification is happening.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void postModify(SOAttendanceConfigurationAccessor self,
      Integer modifyType) throws InformationalException;
  };

  /**
   * Extension point class. Usage: Pre/Post Insert operation.
   */
  public static interface SOAttendanceConfigurationInsertEvents {

    /**
     *
     * Processing to be performed before the entity is inserted.
     * @param self
     * The entity accessor implementation class.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void preInsert(SOAttendanceConfigurationAccessor self)
      throws InformationalException;

    /**
     *
     * Processing to be performed after the entity is inserted.
     * @param self
     * The entity accessor implementation class.
     * @throws InformationalException Generic Exception Signature.
     * 
     */
    public void postInsert(SOAttendanceConfigurationAccessor self)
      throws InformationalException;
  };

}
