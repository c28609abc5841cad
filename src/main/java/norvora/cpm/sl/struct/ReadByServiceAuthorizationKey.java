/*
 * Single-field read key holding a service authorization ID, which defaults to 0 on a new instance.
 */
package norvora.cpm.sl.struct;

public final class ReadByServiceAuthorizationKey extends norvora.util.type.struct.Struct<ReadByServiceAuthorizationKey> {
  public long serviceAuthorizationID;

  public ReadByServiceAuthorizationKey() {
    super();
    serviceAuthorizationID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
