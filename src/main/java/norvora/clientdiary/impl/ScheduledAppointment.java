package norvora.clientdiary.impl;

/** SKELETON */
public interface ScheduledAppointment {
}
