package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLIClient table.
 */
public final class PRLIClientKey extends Struct<PRLIClientKey> {

  public long prliClientId;

  /**
   * The ID starts at zero, and callers set prliClientId before using the key.
   */
  public PRLIClientKey() {

    prliClientId = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
