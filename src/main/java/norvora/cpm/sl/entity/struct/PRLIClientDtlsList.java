/*
 * Groups PRLIClientDtls rows in the final dtls list. The element class is passed in because
 * generic types are erased at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class PRLIClientDtlsList extends
  norvora.util.type.struct.Struct<PRLIClientDtlsList> {

  public final norvora.util.type.ValueList<PRLIClientDtls> dtls = new norvora.util.type.ValueList<PRLIClientDtls>(
    PRLIClientDtls.class);

  public PRLIClientDtlsList() {

    super();

  }

  private static final long serialVersionUID = -1530895168L;

}
