/*
 * Wraps UseReferenceDtls records in a typed ValueList so one Struct carries the list.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Standard list structure.
 */
public final class UseReferenceNameLinkDtlsList extends Struct<UseReferenceNameLinkDtlsList> {

  /**
   * Struct member for norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls. 
   */
  public final ValueList<UseReferenceNameLinkDtls> dtls = 	
    new ValueList(UseReferenceNameLinkDtls.class);
 
  /**
   * Altering this value makes previously serialized instances of this list fail to deserialize.
   */
  private static final long serialVersionUID = -1878162844L;

}
