/*
 * Pairs a serviceOfferingID with its name, starting at 0 and the empty string rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IndexedServiceOffering
  extends
    Struct<IndexedServiceOffering> {

  public long serviceOfferingID = 0L;
  public String serviceOfferingName = "";

  private static final long serialVersionUID = 137040931L;

}
