/*
 * Backs a payment frequency entity with a single details struct, and its getters and setters read
 * and write that struct's fields directly. Insert and modify wrap the inherited persistence calls
 * with listener dispatch. Each of them fetches a dispatcher for its event interface and notifies
 * it before the base call and again after that call returns, so a base call that throws skips the
 * post listener. The validation and default hooks are empty, so this class adds no checks or
 * defaults of its own.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

public class PlacementPaymentFrequencyImpl extends SingleTableEntityImpl<PlacementPaymentFrequencyDtls> implements PlacementPaymentFrequency{
  
  @Inject
  protected EventDispatcherFactory<PlacementPaymentFrequencyInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementPaymentFrequencyModifyEvents> modifyEventDispatcherFactory;

  //getters
  @Override
  public String getFrequencyPattern_2() {
    return getDtls().frequencyPattern;
  }

  @Override
  public Date getEffectiveDate() {
    return getDtls().effectiveDate;    
  }

  protected  PlacementPaymentFrequencyImpl() {
  }

  //setters
  @Override
  public void setFrequencyPattern(String frequencyPattern) {
    getDtls().frequencyPattern = frequencyPattern;
  }

  @Override
  public void setEffectiveDate(Date effectiveDate) {
    getDtls().effectiveDate = effectiveDate;
  }

  @Override
  public Long getID() {
    // The identifier comes from the frequencyID field of the details struct.
    return getDtls().frequencyID;
  }

  @Override
  public void insert() throws InformationalException {
    ((PlacementPaymentFrequencyInsertEvents) insertEventDispatcherFactory
        .get(PlacementPaymentFrequencyInsertEvents.class))
        .preInsert(this);

    super.insert();

    ((PlacementPaymentFrequencyInsertEvents) insertEventDispatcherFactory
        .get(PlacementPaymentFrequencyInsertEvents.class))
        .postInsert(this);
   
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {
    ((PlacementPaymentFrequencyModifyEvents) modifyEventDispatcherFactory
        .get(PlacementPaymentFrequencyModifyEvents.class))
        .preModify(this,versionNo);

    // The caller's version number is passed to the inherited modify, and the listeners see the
    // same value on either side of it.
    super.modify(Integer.valueOf(versionNo));

    ((PlacementPaymentFrequencyModifyEvents) modifyEventDispatcherFactory
        .get(PlacementPaymentFrequencyModifyEvents.class))
        .postModify(this,versionNo);
  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  public void setNewInstanceDefaults() {

  }

}
