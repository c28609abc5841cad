/*
 * Wraps a list of provider offering names, each entry holding only an offering name string.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingNames extends norvora.util.type.struct.Struct<ProviderOfferingNames>  {

  /**
   * A list of provider service offerings.
   */
  public final ValueList<ProviderOfferingName> dtls = new ValueList<>(norvora.cpm.facade.struct.ProviderOfferingName.class);

private static final long serialVersionUID = -1035508391L;
}
