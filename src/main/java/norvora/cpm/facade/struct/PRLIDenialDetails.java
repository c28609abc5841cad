/*
 * Carries a denial reason together with the ProviderRosterLineItemKey it applies to, plus separate
 * prliVersionNo and rliVersionNo values.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.type.struct.Struct;

public final class PRLIDenialDetails extends Struct<PRLIDenialDetails> {

  public int prliVersionNo = 0;

  public String denialReason = "";

  public int rliVersionNo = 0;

  public ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();

  private static final long serialVersionUID = 2071289266L;

}
