/*
 * Key holding one long resourceID that defaults to zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ResourceKey extends Struct<ResourceKey>{


  public long resourceID = 0L;
 private static final long serialVersionUID = 999795048L;

}
