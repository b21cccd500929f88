/*
 * Gives every model in the module its column handling by reflection. The concrete class's own
 * fields are read for cloning and for the attribute map, and through that map for the XML form. A
 * subclass therefore only supplies fields, accessors, the primary key and getModelClass.
 */
package al.user.data.model.impl;

import al.user.data.service.persistence.impl.ModulePersistenceImpl;

import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

import java.lang.reflect.Field;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the module's models share: each private field of a model is a column, named without its
 * leading underscore, and the model attributes name them all. The primary key is a long; the
 * models have no entity or finder cache, are ordered by primary key and persist through the
 * module's persistence.
 */
public abstract class EntityModelImpl<T extends BaseModel<T>>
	extends BaseModelImpl<T> {

	public abstract long getPrimaryKey();

	public abstract void setPrimaryKey(long primaryKey);

	@Override
	public Object clone() {
		try {
			// Needs a public no-argument constructor; without one, NoSuchMethodException is
			// wrapped in SystemException.
			Object model = getClass().getConstructor().newInstance();

			for (Field field : _getColumnFields()) {
				// Copies only fields the concrete class declares, none inherited. It copies
				// references, so a Date is shared between the two models.
				field.set(model, field.get(this));
			}

			return model;
		}
		catch (ReflectiveOperationException roe) {
			throw new SystemException(roe);
		}
	}

	@Override
	public int compareTo(T model) {
		// The cast unboxes the other model's key. For keys 5 and 9 the result is negative, so
		// models sort by ascending primary key.
		return Long.compare(getPrimaryKey(), (Long)model.getPrimaryKeyObj());
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new LinkedHashMap<>();

		try {
			for (Field field : _getColumnFields()) {
				// substring(1) drops the first character, so _userId becomes userId, but a field
				// named without an underscore would lose a real letter.
				attributes.put(field.getName().substring(1), field.get(this));
			}
		}
		catch (IllegalAccessException iae) {
			throw new SystemException(iae);
		}

		return attributes;
	}

	@Override
	public String getModelClassName() {
		return getModelClass().getName();
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return getPrimaryKey();
	}

	public StagedModelType getStagedModelType() {
		return new StagedModelType(getModelClass());
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@SuppressWarnings("unchecked")
	public void persist() {
		// Looks the persistence up by getModelClass(), so a model whose getModelClass returns its
		// interface is saved through that interface's persistence.
		ModulePersistenceImpl.<T>getPersistence(
			getModelClass()).update((T)this);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey((Long)primaryKeyObj);
	}

	@Override
	public String toXmlString() {
		StringBuilder sb = new StringBuilder("<model><model-name>");

		sb.append(getModelClassName() + "</model-name>");

		// A null value is written as the text null inside the CDATA section.
		getModelAttributes().forEach(
			(name, value) -> sb.append(
				"<column><column-name>" + name +
					"</column-name><column-value><![CDATA[" + value +
						"]]></column-value></column>"));

		return sb.append("</model>").toString();
	}

	private Field[] _getColumnFields() {
		Field[] fields = getClass().getDeclaredFields();

		// Made accessible because the fields are private to the subclass.
		Field.setAccessible(fields, true);

		return fields;
	}

}
