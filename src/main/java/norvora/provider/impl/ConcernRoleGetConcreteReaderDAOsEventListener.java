package norvora.provider.impl;

// SKELETON
public class ConcernRoleGetConcreteReaderDAOsEventListener {
}
