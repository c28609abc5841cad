package norvora.servicedelivery.facade.struct;

/**
 * Identifies a taxonomy term whose services are listed.
 */
public final class ListServicesByTermKey
  extends norvora.util.type.struct.Struct<ListServicesByTermKey> {

  /** name of the term */
  public String termName = "";

  /** identifier of the term */
  public long   termID   = 0;

  private static final long serialVersionUID = -276632772L;

}
