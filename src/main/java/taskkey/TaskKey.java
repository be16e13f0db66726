/*
 * Key pairing a name with a y_2 state; two keys are equal when they hold the same state reference
 * and equal names.
 */
package taskkey;

import androidx.work.y_2;

    public final class TaskKey {

        public String name;
        public y_2 state;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaskKey)) {
                return false;
            }
            TaskKey other = (TaskKey) obj;
            return state != other.state ? false : name.equals(other.name) ;
        }

        @Override
        public final int hashCode() {
            // With name hash h and state hash s the result is 31h + s, matching the two fields
            // equals compares.
            int result = name.hashCode() * 31;
            return  result + state.hashCode();
        }
    }
