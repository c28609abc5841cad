/*
 * Carries the same identifier pair as PRLIClientKey plus separate prliVersionNo and
 * prliClientVersionNo numbers, all zero by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLIClientKeyVersionDetails extends
  Struct<PRLIClientKeyVersionDetails> {

  public long prliClientId = 0L;

  public long providerRosterLineItemID = 0L;

  public int prliVersionNo = 0;

  public int prliClientVersionNo = 0;

  private static final long serialVersionUID = 593075642L;

}
