package app.billing;

import B4.g0_2;
import E.a_2;
import O6.b_2;
import W0.m_2;
import w0.B_2;
import w0.k_2;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.model.entity.Wish;

/**
 * Binds one of several delete or update statements chosen by kind. e() and s() must agree on the
 * placeholders for each kind, and any kind not listed falls to the WorkSpec update in both.
 */
public final class ModelDeleteUpdateAdapter
        extends k_2 {

    // Selects which table's delete or update statement this adapter binds.
    public final int kind;

    public ModelDeleteUpdateAdapter(
            B_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Kinds 0, 3 and 4 delete by id; 1, 5 and 2 rewrite every column and match on id. With UPDATE
     * OR ABORT, a constraint conflict stops the statement with an error instead of replacing the
     * row.
     */
    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `t_habit` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `t_task` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `t_wish` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `t_period` SET `id` = ?,`name` = ?,`order` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `t_wish` SET `id` = ?,`name` = ?,`sun` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `t_reminder` SET `id` = ?,`habitId` = ?,`hour` = ?,`minute` = ?,`enable` = ?,`createTimestamp` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    /**
     * Placeholders are numbered from 1 in the order they appear in e(). Each update binds the id
     * twice: first in the SET list, then last for the WHERE clause. A null id or text value goes
     * through x instead of p.
     */
    @Override
    public final void s(
            B0.h statement,
            Object entity) {
        switch (this.kind) {
            case 0: {
                final var t = (Habit) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                break;
            }
            case 3: {
                final var t = (Task) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                break;
            }
            case 4: {
                final var t = (Wish) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                break;
            }
            // Four placeholders: id, name, order, then the id again for WHERE.
            case 1: {
                final var t = (Period) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                if (t.getName() == null) {
                    statement.x(2);
                } else {
                    statement.p(2, t.getName());
                }
                statement.N(3, t.getOrder());
                if (t.getId() == null) {
                    statement.x(4);
                } else {
                    statement.p(4, t.getId());
                }
                break;
            }
            // Kinds 4 and 5 both take a Wish. Kind 4 binds only the id for the delete, while this
            // kind binds all four placeholders.
            case 5: {
                final var t = (Wish) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                if (t.getName() == null) {
                    statement.x(2);
                } else {
                    statement.p(2, t.getName());
                }
                statement.N(3, t.getSun());
                if (t.getId() == null) {
                    statement.x(4);
                } else {
                    statement.p(4, t.getId());
                }
                break;
            }
            // Seven placeholders: six columns, then the id for WHERE. Enable is written as 1 or 0.
            case 2: {
                final var t = (Reminder) entity;
                if (t.getId() == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.getId());
                }
                if (t.getHabitId() == null) {
                    statement.x(2);
                } else {
                    statement.p(2, t.getHabitId());
                }
                statement.N(3, t.getHour());
                statement.N(4, t.getMinute());
                final int _tmp = t.getEnable() ? 1 : 0;
                statement.N(5, (long) _tmp);
                statement.N(6, t.getCreateTimestamp());
                if (t.getId() == null) {
                    statement.x(7);
                } else {
                    statement.p(7, t.getId());
                }
                break;
            }
            // Twenty-eight placeholders: the 27 columns of the SET list, then the id at 28 for
            // WHERE.
            default: {
                final var t = (m_2) entity;
                if (t.a == null) {
                    statement.x(1);
                } else {
                    statement.p(1, t.a);
                }
                statement.N(2, g0_2.K(t.b));
                if (t.c == null) {
                    statement.x(3);
                } else {
                    statement.p(3, t.c);
                }
                if (t.d == null) {
                    statement.x(4);
                } else {
                    statement.p(4, t.d);
                }
                // Input and output are bound as bytes. A null conversion result takes x, anything
                // else takes W.
                final byte[] _tmp = N0.h.c(t.e_2);
                if (_tmp == null) {
                    statement.x(5);
                } else {
                    statement.W(5, _tmp);
                }
                final byte[] _tmp_1 = N0.h.c(t.f);
                if (_tmp_1 == null) {
                    statement.x(6);
                } else {
                    statement.W(6, _tmp_1);
                }
                statement.N(7, t.g);
                statement.N(8, t.h_2);
                statement.N(9, t.i);
                statement.N(10, t.k);
                a_2.u(t.l, "backoffPolicy");
                final int _tmp_2 = u.e.e(t.l);
                final int _tmp_3;
                // Only results 0 and 1 are written. Any other value throws b_2, so binding stops
                // here and the later placeholders stay unbound.
                switch (_tmp_2) {
                    case 0: {
                        _tmp_3 = 0;
                        break;
                    }
                    case 1: {
                        _tmp_3 = 1;
                        break;
                    }
                    default: {
                        throw new b_2(1);
                    }
                }
                statement.N(11, (long) _tmp_3);
                statement.N(12, t.m);
                statement.N(13, t.n);
                statement.N(14, t.o);
                statement.N(15, t.p);
                final int _tmp_4 = t.q ? 1 : 0;
                statement.N(16, (long) _tmp_4);
                a_2.u(t.r, "policy");
                final int _tmp_5 = u.e.e(t.r);
                final int _tmp_6;
                // Same rule as for the backoff policy: only 0 and 1 pass, and anything else throws
                // before placeholder 17.
                switch (_tmp_5) {
                    case 0: {
                        _tmp_6 = 0;
                        break;
                    }
                    case 1: {
                        _tmp_6 = 1;
                        break;
                    }
                    default: {
                        throw new b_2(1);
                    }
                }
                statement.N(17, (long) _tmp_6);
                statement.N(18, t.s);
                statement.N(19, t.t);
                final N0.e _tmp_7 = t.j;
                // Placeholders 20 to 27 all come from this one object. When it is null, all eight
                // take x together, so none is left holding a value from an earlier bind.
                if (_tmp_7 != null) {
                    statement.N(20, g0_2.D(_tmp_7.a));
                    final int _tmp_8 = _tmp_7.b ? 1 : 0;
                    statement.N(21, (long) _tmp_8);
                    final int _tmp_9 = _tmp_7.c ? 1 : 0;
                    statement.N(22, (long) _tmp_9);
                    final int _tmp_10 = _tmp_7.d ? 1 : 0;
                    statement.N(23, (long) _tmp_10);
                    final int _tmp_11 = _tmp_7.e_2 ? 1 : 0;
                    statement.N(24, (long) _tmp_11);
                    statement.N(25, _tmp_7.f);
                    statement.N(26, _tmp_7.g);
                    final byte[] _tmp_12 = g0_2.I(_tmp_7.h);
                    statement.W(27, _tmp_12);
                } else {
                    statement.x(20);
                    statement.x(21);
                    statement.x(22);
                    statement.x(23);
                    statement.x(24);
                    statement.x(25);
                    statement.x(26);
                    statement.x(27);
                }
                // Repeats the id from placeholder 1 so the WHERE clause targets the row whose
                // columns were just bound.
                if (t.a == null) {
                    statement.x(28);
                } else {
                    statement.p(28, t.a);
                }
                break;
            }
        }
    }
}
