package norvora.cpm.sl.entity.base;

/**
 * This entity represents the configuration properties for a particular absence
 * reason.
 */
@Deprecated
public abstract class AbsenceReasonConfiguration implements
  norvora.cpm.sl.entity.intf.AbsenceReasonConfiguration {

}
