/*
 * Wraps a typed ValueList of ResponseScoreDtls in a struct; the field is final, so the list object
 * itself is never reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *  Generated structure for entity attribute lists.
 */
public final class ResponseScoreDtlsList extends
  norvora.util.type.struct.Struct<ResponseScoreDtlsList> {

  /**
   * ResponseScoreDtlsList
   */
  public final ValueList<ResponseScoreDtls> dtls = new ValueList<ResponseScoreDtls>(
    ResponseScoreDtls.class);

  private static final long serialVersionUID = 2047988155L;
}
