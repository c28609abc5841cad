/*
 * Read-only view of a payment frequency record, giving its pattern string and its effective date.
 */
package norvora.financial.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

public interface PlacementPaymentFrequencyAcccessor  extends StandardEntity{

  //getters
  public String getFrequencyPattern_2();

  public Date getEffectiveDate();
  
}
