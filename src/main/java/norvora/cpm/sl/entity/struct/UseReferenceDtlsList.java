package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Standard list structure.
 */
public final class UseReferenceDtlsList extends Struct<UseReferenceDtlsList> {

  /**
   * Struct member for norvora.cpm.sl.entity.struct.UseReferenceDtls. 
   */
  public final ValueList<UseReferenceDtls> dtls = 	
    new ValueList(UseReferenceDtls.class);
 
  /**
   * Altering this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -510274378L;

}
