/*
 * Wraps one final ValueList of IndexedServiceOffering entries, each an ID and name pair, handled
 * as one Struct value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class IndexedServiceOfferings
  extends
    Struct<IndexedServiceOfferings> {

  public final ValueList<IndexedServiceOffering> dtls = new ValueList<IndexedServiceOffering>(
    IndexedServiceOffering.class);

  private static final long serialVersionUID = 1373068297L;

}
