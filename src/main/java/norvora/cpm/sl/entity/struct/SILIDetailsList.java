/*
 * Wraps a typed ValueList of SILIDetails in a struct so many rows pass as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class SILIDetailsList extends
  norvora.util.type.struct.Struct<SILIDetailsList> {

  public final ValueList<SILIDetails> dtls = new ValueList<SILIDetails>(
    SILIDetails.class);

  private static final long serialVersionUID = -781485068L;
}
