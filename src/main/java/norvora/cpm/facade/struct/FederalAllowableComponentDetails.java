/*
 * Pairs a federal allowable component ID with its name; the ID is zero and the name empty by
 * default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class FederalAllowableComponentDetails extends Struct<FederalAllowableComponentDetails> {

  private static final long serialVersionUID = 137040931L;

  public long federalAllowableComponentID = 0L ;

  public String name = "";

}
