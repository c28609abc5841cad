/*
 * Identifies one service delivery evaluation by its ID together with a version number, both zero
 * until set.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationVersionNoKey extends
  norvora.util.type.struct.Struct<ServiceEvaluationVersionNoKey> {

  public long serviceDeliveryEvaluationID = 0L;


  public int versionNo = 0;


  private static final long serialVersionUID = 1127956821L;

}
