/*
 * Carries a single name string, which starts empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderNameIdx extends
    norvora.util.type.struct.Struct<ProviderNameIdx> {

  public java.lang.String name = "";

  private static final long serialVersionUID = -1726826593L;

}
