/*
 * Carries a single nomineeID, starting at zero, as a one-field key.
 */
package norvora.cpm.sl.entity.struct;

public final class NomineeKey extends
  norvora.util.type.struct.Struct<NomineeKey> {

  public long nomineeID;

  public NomineeKey() {

    super();

    this.nomineeID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
