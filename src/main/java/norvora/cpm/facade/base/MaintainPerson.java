package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Webservice facade responsible for providing the service methods that will
 * maintain the provider organization produced person details when passing
 * back details of persons from the PRLI database.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainPerson implements norvora.cpm.facade.intf.MaintainPerson {

}
