/*
 * Carries a single nameTextID, starting at zero, as a one-field key.
 */
package norvora.cpm.sl.entity.struct;

public final class NameTextIDKey extends
  norvora.util.type.struct.Struct<NameTextIDKey> {

  public long nameTextID;

  public NameTextIDKey() {

    super();

    this.nameTextID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
