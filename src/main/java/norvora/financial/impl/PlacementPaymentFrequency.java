/*
 * Defines a placement payment frequency entity that can be inserted and modified under optimistic
 * locking. It adds setters for the frequency pattern and effective date to the read-only accessor.
 * Its nested listener interfaces receive the entity before and after each insert and each modify.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.Date;

@ImplementedBy(PlacementPaymentFrequencyImpl.class)
public interface PlacementPaymentFrequency extends PlacementPaymentFrequencyAcccessor,Insertable, OptimisticLockModifiable {

  public interface PlacementPaymentFrequencyInsertEvents {
    public void preInsert(PlacementPaymentFrequencyAcccessor PlacementPaymentFrequency)
      throws InformationalException;

    public void postInsert(PlacementPaymentFrequencyAcccessor PlacementPaymentFrequency)
      throws InformationalException;

  }

  public interface PlacementPaymentFrequencyModifyEvents {
    /**
     * The version number is the one the caller hands to modify, and the same value reaches both
     * the pre and post listeners.
     */
    public void preModify(PlacementPaymentFrequencyAcccessor PlacementPaymentFrequency,
      Integer versionNo)throws InformationalException;

    public void postModify(PlacementPaymentFrequencyAcccessor PlacementPaymentFrequency,
      Integer versionNo)throws InformationalException;
  }
  //setters
  public void setFrequencyPattern(String frequencyPattern);

  public void setEffectiveDate(Date effectiveDate);


}
