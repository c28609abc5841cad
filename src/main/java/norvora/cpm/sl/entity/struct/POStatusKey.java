/*
 * Carries a single poStatus string, starting empty, as a one-field key.
 */
package norvora.cpm.sl.entity.struct;

public final class POStatusKey extends
  norvora.util.type.struct.Struct<POStatusKey> {

  public String poStatus;

  public POStatusKey() {

    super();

    this.poStatus = "";

  }

  private static final long serialVersionUID = -1726826593L;

}
