package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.persistence.helper.Named;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.List;
import java.util.Set;

/**
 * Defines a set of logically grouped service offerings. The
 * <code>ServiceGroup</code> resides within a hierarchy of
 * <code>ServiceGroup</code>s. A <code>ServiceGroup</code> may have no, one, or
 * many <code>ServiceOffering</code>s assigned to it.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ServiceGroupImpl.class)
public interface ServiceGroup extends 
  ServiceGroupAccessor,
  Insertable,
  LogicallyDeleteable,
  Named,
  Commented,
  OptimisticLockModifiable
{  

  /* ****************************************************************************
   * Attribute Operations (ServiceGroup)
   *****************************************************************************/
  /** Does:   sets the value for description in the ServiceGroup entity
   *  Input:  Required:  aServiceGroupName - value to be set
   */
  public void setDescription(
    java.lang.String aServiceGroupName);

  /** Does:   set the value for parentServiceGroup in the ServiceGroup entity
   *  Input:  Required:  aServiceGroup - value to be set
   */
  public void setParentServiceGroup(ServiceGroup aServiceGroup);
  
  /**
   * Narrows the accessor's return type so callers get the modifiable ServiceGroup rather than the
   * read-only accessor.
   */
  public norvora.serviceoffering.impl.ServiceGroup getParentServiceGroup();
  
  @Override
  public Set<ServiceOffering> getServiceOfferings();

  
  @Override
  public List<ServiceGroup> getChildren();

  
  
  /* **************************************************************************** 
   * Operations
   *****************************************************************************/

  /**
   * Remove the service group from the parent service group.
   * @param parentServcieGroupID
   * @throws InformationalException
   */
  public void removeServiceGroupFromParentServiceGroup(Integer parentServcieGroupID)
    throws InformationalException;
  /**
   * Counterpart of removeServiceGroupFromParentServiceGroup; both take the parent's ID rather than
   * the group object.
   */
  public void addServiceGroupToParentServiceGroup(Integer parentServiceGroupID)
    throws InformationalException;

  /** Does:  Adds a ServiceOffering to this group.
   * @param serviceOffering
   */
  public boolean addServiceOffering(ServiceOffering serviceOffering)
    throws InformationalException;
  
  /** Does:  Removes a ServiceOffering from this group.
   * @param serviceOffering
   */
  public boolean removeServiceOffering(ServiceOffering serviceOffering)
    throws InformationalException;

  /**
   * Adds a Reference to the service group
   * @param referenceNumber
   */
  public void setReference(String referenceNumber);

  /**
   * Retrieves a service group by reference
   *
   * @param reference
   * @return ServiceGroup
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ServiceGroup retrieveServiceGroupByReference(String reference)
    throws AppException, InformationalException;

  /**
   * Listener contracts whose pre methods run before the matching operation and whose post methods
   * run after it; a pre listener may stop the operation by throwing.
   */
  static public interface ServiceGroupInsertEvents {
    public void preInsert(ServiceGroupAccessor thisObj)
        throws InformationalException;
    
    public void postInsert(ServiceGroupAccessor thisObj)
        throws InformationalException;
  }

  static public interface ServiceGroupCancelEvents {
    public void preCancel(ServiceGroupAccessor thisObj, int versionNo)
        throws InformationalException;
    
    public void postCancel(ServiceGroupAccessor thisObj, int versionNo)
        throws InformationalException;
  }

  static public interface ServiceGroupModifyEvents {
    public void preModify(ServiceGroupAccessor thisObj, Integer versionNo)
        throws InformationalException;
    
    public void postModify(ServiceGroupAccessor thisObj, Integer versionNo)
        throws InformationalException;
  }

  static public interface ServiceGroupAddServiceOfferingEvents {
    public void preAddServiceOffering(ServiceGroupAccessor thisObj,
        ServiceOffering serviceOffering) throws InformationalException;
    
    /**
     * The added flag passes on the boolean result of addServiceOffering, so listeners can tell
     * whether the set really changed.
     */
    public void postAddServiceOffering(ServiceGroupAccessor thisObj,
        ServiceOffering serviceOffering, boolean added)
            throws InformationalException;
  }
  
  static public interface ServiceGroupRemoveServiceOfferingEvents {
    public void preRemoveServiceOffering(ServiceGroupAccessor thisObj,
        ServiceOffering serviceOffering) throws InformationalException;
    
    /**
     * The removed flag passes on the boolean result of removeServiceOffering.
     */
    public void postRemoveServiceOffering(ServiceGroupAccessor thisObj,
        ServiceOffering serviceOffering, boolean removed)
            throws InformationalException;
  }

  /**
   * These listeners throw no checked exception, so they cannot veto a read.
   */
  static public interface ServiceGroupGetServiceOfferingsEvents {
    public void preGetServiceOfferings(ServiceGroupAccessor thisObj);
    
    public void postGetServiceOfferings(ServiceGroupAccessor thisObj,
        Set<ServiceOffering> result);
  }

  static public interface ServiceGroupAddServiceGroupToParentServiceGroupEvents {
    public void preAddServiceGroupToParentServiceGroup(ServiceGroup thisObj,
        Integer parentServiceGroupID) throws InformationalException;
    
    public void postAddServiceGroupToParentServiceGroup(ServiceGroup thisObj,
        Integer parentServiceGroupID) throws InformationalException;
  }

  static public interface ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents {
    public void preRemoveServiceGroupFromParentServiceGroup(ServiceGroup thisObj,
        Integer parentServiceGroupID) throws InformationalException;
    
    public void postRemoveServiceGroupFromParentServiceGroup(ServiceGroup thisObj,
        Integer parentServiceGroupID) throws InformationalException;
  }

  static public interface ServiceGroupRetrieveServiceGroupByReferenceEvents {

    /**
     * These listeners return a ServiceGroup, unlike the void listener methods of the other
     * operations.
     */
    public ServiceGroup preRetrieveServiceGroupByReference(
      ServiceGroupAccessor thisObj,
      String reference)
        throws AppException, InformationalException;

    public ServiceGroup postRetrieveServiceGroupByReference(
      ServiceGroupAccessor thisObj,
      String reference)
        throws AppException, InformationalException;
  }


}
