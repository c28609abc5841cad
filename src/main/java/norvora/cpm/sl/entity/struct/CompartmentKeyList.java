package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * This is a simple struct that contains a list of keys.
 */
public final class CompartmentKeyList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentKeyList> {

  // Value members for CompartmentKeyList
  public final ValueList<CompartmentKey> dtls = new ValueList<>( CompartmentKey.class );

  // Serializable
  private static final long serialVersionUID = 1019438926L;

}
