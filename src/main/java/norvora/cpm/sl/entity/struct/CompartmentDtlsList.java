package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * Compartment details list
 */
public final class CompartmentDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentDtlsList> {

  // Value members for CompartmentDtlsList
  public final ValueList<CompartmentDtls> dtls = new ValueList<>( CompartmentDtls.class );

  // Serializable
  private static final long serialVersionUID = -974647462L;

}
