package com.braravan.store.trackPoint.provider;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TrackDao_Impl implements TrackDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TrackItem> __insertAdapterOfTrackItem;

  private final EntityDeleteOrUpdateAdapter<TrackItem> __deleteAdapterOfTrackItem;

  public TrackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTrackItem = new EntityInsertAdapter<TrackItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `track_records` (`uid`,`targetUrl`,`trackString`,`mediaType`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrackItem entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUid());
        }
        if (entity.getTargetUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTargetUrl());
        }
        if (entity.getTrackString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTrackString());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMediaType());
        }
        statement.bindLong(5, entity.getTimestamp());
      }
    };
    this.__deleteAdapterOfTrackItem = new EntityDeleteOrUpdateAdapter<TrackItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `track_records` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrackItem entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUid());
        }
      }
    };
  }

  @Override
  public long insertRecord(final TrackItem item) {
    if (item == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTrackItem.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void removeRecord(final TrackItem item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfTrackItem.handle(_connection, item);
      return null;
    });
  }

  @Override
  public List<TrackItem> fetchLimit(final int limit) {
    final String _sql = "SELECT * FROM track_records  LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfTargetUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetUrl");
        final int _columnIndexOfTrackString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackString");
        final int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<TrackItem> _result = new ArrayList<TrackItem>();
        while (_stmt.step()) {
          final TrackItem _item;
          final Long _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid);
          }
          final String _tmpTargetUrl;
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null;
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl);
          }
          final String _tmpTrackString;
          if (_stmt.isNull(_columnIndexOfTrackString)) {
            _tmpTrackString = null;
          } else {
            _tmpTrackString = _stmt.getText(_columnIndexOfTrackString);
          }
          final String _tmpMediaType;
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new TrackItem(_tmpUid,_tmpTargetUrl,_tmpTrackString,_tmpMediaType,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
